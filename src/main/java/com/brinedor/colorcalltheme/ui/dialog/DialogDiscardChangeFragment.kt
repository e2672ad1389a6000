/*
 * Asks whether to abandon edits in a dialog that back presses and outside taps cannot close. Only
 * the positive button notifies the DiscardConfirmListener, through onCancelEdit after logging. The
 * negative button logs and dismisses without any callback. Both close with
 * dismissAllowingStateLoss.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.brinedor.colorcalltheme.databinding.DialogDiscardChangeBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce

class DialogDiscardChangeFragment : BaseDialogFragment<DialogDiscardChangeBinding>() {

    private var onDiscardConfirmListener: DiscardConfirmListener? = null

    fun setOnDiscardChangeListener(onDiscardConfirmListener: DiscardConfirmListener) {
        this.onDiscardConfirmListener = onDiscardConfirmListener
    }

    override fun getDataBinding(): DialogDiscardChangeBinding {
        return DialogDiscardChangeBinding.inflate(layoutInflater)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With cancel and outside-touch disabled, the two buttons are the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun addEvent() {
        super.addEvent()
        binding.negativeBtn.setOnClickWithDebounce {
            EventLogger.logEvent("DIY_Back_No")
            dismissAllowingStateLoss()
        }
        // Here "yes" means discard: onCancelEdit is the only callback, and it runs only when a
        // listener has been set.
        binding.positiveBtn.setOnClickWithDebounce {
            EventLogger.logEvent("DIY_Back_Yes")
            onDiscardConfirmListener?.onCancelEdit()
            dismissAllowingStateLoss()
        }
    }

    interface DiscardConfirmListener {
        fun onCancelEdit()
    }
}
