/*
 * Shows a dialog offering camera or gallery as the source for a background image and passes the
 * pick to a listener. The caller sets a BackgroundLocalTypeChooser through
 * setBackgroundLocalTypeChooserListener. Camera and gallery taps notify that listener and then
 * dismiss the dialog, while cancel only dismisses.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.databinding.FragmentDialogChooseBackgroundLocalTypeBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class ChooseBackgroundLocalTypeDialogFragment: BaseDialogFragment<FragmentDialogChooseBackgroundLocalTypeBinding>()  {

    /**
     * Kept only on this instance and null until set. While it is null, every button still
     * dismisses the dialog but notifies nobody.
     */
    private var backgroundLocalTypeChooser: BackgroundLocalTypeChooser? = null

    override fun getDataBinding(): FragmentDialogChooseBackgroundLocalTypeBinding {
        return FragmentDialogChooseBackgroundLocalTypeBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The dialog closes after the callback returns, so the chooser runs while the dialog is
        // still showing.
        binding.btnCamera.setOnClickWithDebounce {
            backgroundLocalTypeChooser?.onTakePhotoChosen()
            dismiss()
        }
        binding.btnFromGallery.setOnClickWithDebounce {
            backgroundLocalTypeChooser?.onFromGalleryTypeChosen()
            dismiss()
        }
    }

    fun setBackgroundLocalTypeChooserListener(chooser: BackgroundLocalTypeChooser){
        this.backgroundLocalTypeChooser = chooser
    }

    interface BackgroundLocalTypeChooser{
        fun onTakePhotoChosen()
        fun onFromGalleryTypeChosen()
    }
}
