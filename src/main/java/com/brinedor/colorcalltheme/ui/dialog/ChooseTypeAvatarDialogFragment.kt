/*
 * Shows a dialog for choosing how to get an avatar: from the available set, a camera photo or the
 * gallery. Each tap logs an event through EventLogger, then notifies the AvatarTypeChooser set by
 * setAvatarTypeChooserListener, then dismisses. Cancel logs and dismisses without notifying.
 */
package com.brinedor.colorcalltheme.ui.dialog

import com.brinedor.colorcalltheme.databinding.DialogChooseAvatarTypeBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.utils.EventLogger

class ChooseTypeAvatarDialogFragment : BaseDialogFragment<DialogChooseAvatarTypeBinding>() {
    /**
     * Null until set. A null chooser turns every button into log-and-dismiss only.
     */
    private var avatarTypeChooser: AvatarTypeChooser? = null


    override fun getDataBinding(): DialogChooseAvatarTypeBinding {
        return DialogChooseAvatarTypeBinding.inflate(layoutInflater)
    }


    fun setAvatarTypeChooserListener(chooser: AvatarTypeChooser) {
        this.avatarTypeChooser = chooser
    }


    override fun addEvent() {
        super.addEvent()
        // Each handler logs before it calls the chooser, and it dismisses only after the chooser
        // call returns.
        binding.btnAvatarOnline.setOnClickListener {
            EventLogger.logEvent("Ava_Click_Available")
            avatarTypeChooser?.onAvatarAvailableTypeChosen()
            dismiss()
        }
        binding.btnCamera.setOnClickListener {
            EventLogger.logEvent("Ava_Click_Take_Photo")
            avatarTypeChooser?.onTakePhotoChosen()
            dismiss()
        }
        binding.btnFromGallery.setOnClickListener {
            EventLogger.logEvent("Ava_Click_Gallery")
            avatarTypeChooser?.onFromGalleryTypeChosen()
            dismiss()
        }
        // Cancel is the only button that never reaches the chooser.
        binding.btnCancel.setOnClickListener {
            EventLogger.logEvent("Ava_Click_Cancel")
            dismiss()

        }
    }


    interface AvatarTypeChooser {
        fun onAvatarAvailableTypeChosen()
        fun onTakePhotoChosen()
        fun onFromGalleryTypeChosen()
    }

}
