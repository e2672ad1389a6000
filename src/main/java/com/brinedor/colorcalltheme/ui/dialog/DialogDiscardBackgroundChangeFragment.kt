/*
 * Asks whether to discard background edits in a dialog that only its two buttons can close. Each
 * button notifies the DiscardBackgroundConfirmListener set through setOnDiscardChangeListener,
 * logs an event and dismisses. Negative calls onCancelBackgroundEdit and positive calls
 * onDoneBackgroundEdit. Without a listener, the buttons only log and dismiss.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.brinedor.colorcalltheme.databinding.DialogDiscardBackgroundChangeBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class DialogDiscardBackgroundChangeFragment :
    BaseDialogFragment<DialogDiscardBackgroundChangeBinding>() {

    private var onDiscardConfirmListener: DiscardBackgroundConfirmListener? = null

    fun setOnDiscardChangeListener(onDiscardConfirmListener: DiscardBackgroundConfirmListener) {
        this.onDiscardConfirmListener = onDiscardConfirmListener
    }

    override fun getDataBinding(): DialogDiscardBackgroundChangeBinding {
        return DialogDiscardBackgroundChangeBinding.inflate(layoutInflater)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so the user has to pick a
        // button to leave it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun addEvent() {
        super.addEvent()
        // Negative notifies and then logs, while positive logs and then notifies. Both dismiss
        // with state loss allowed, so a tap after the host has saved its state does not throw.
        binding.negativeBtn.setOnClickWithDebounce {
            onDiscardConfirmListener?.onCancelBackgroundEdit()
            EventLogger.logEvent("DIY_Back_Background_No")
            dismissAllowingStateLoss()
        }
        binding.positiveBtn.setOnClickWithDebounce {
            EventLogger.logEvent("DIY_Back_Background_Yes")
            onDiscardConfirmListener?.onDoneBackgroundEdit()
            dismissAllowingStateLoss()
        }
    }

    interface DiscardBackgroundConfirmListener {
        fun onCancelBackgroundEdit()
        fun onDoneBackgroundEdit()
    }
}
