/*
 * Shows a two-button save prompt, forwards the choice to a SaveOptionListener set through
 * setOnSaveOptionListener, and then dismisses itself while allowing state loss.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.brinedor.colorcalltheme.databinding.DialogDoneSaveBinding
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoneSaveDialogFragment : Hilt_DoneSaveDialogFragment<DialogDoneSaveBinding>() {

    private var onSaveOptionListener: SaveOptionListener? = null

    override fun getDataBinding(): DialogDoneSaveBinding =
        DialogDoneSaveBinding.inflate(layoutInflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Only outside taps are disabled here. The dialog stays cancelable, so a back press closes it
     * without calling either listener method.
     */
    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(false)

    }

    fun setOnSaveOptionListener(onSaveOptionListener: SaveOptionListener) {
        this.onSaveOptionListener = onSaveOptionListener
    }

    /**
     * Each button calls the listener first and then dismisses. If no listener was set, the ?. call
     * is skipped and the button only closes the dialog. Only the negative button goes through the
     * debounce helper.
     */
    override fun addEvent() {
        binding.positiveBtn.setOnClickListener {
            onSaveOptionListener?.onAccept()
            dismissAllowingStateLoss()
        }
        binding.negativeBtn.setOnClickWithDebounce {
            onSaveOptionListener?.onCancel()
            dismissAllowingStateLoss()
        }
    }

    interface SaveOptionListener {
        fun onAccept()
        fun onCancel()
    }
}
