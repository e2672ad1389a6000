/*
 * Shows a confirmation dialog whose Done button only dismisses it. Completion is reported later,
 * from onDestroy, by logging an event and passing the "themeCategory" argument to the
 * DoneApplyCallBack set through setOnDoneApplyListener.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels

import com.brinedor.colorcalltheme.databinding.DialogDoneApplyBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoneApplyDialogFragment : Hilt_DoneApplyDialogFragment<DialogDoneApplyBinding>() {

    private var onDoneCallBack: DoneApplyCallBack? = null
    private val editorViewModel by activityViewModels<EditorViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    interface DoneApplyCallBack {
        fun onDoneApply(categoryName:String)
    }

    override fun getDataBinding(): DialogDoneApplyBinding = DialogDoneApplyBinding.inflate(layoutInflater)

    /**
     * Back presses and outside taps are both disabled, so the user closes it through Done. The
     * transparent window lets the inflated layout draw its own background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun addEvent() {
        binding.btnDone.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // Does not save any state.
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * This runs on any destruction, not only after Done, so the logging and the callback also fire
     * on other teardown. requireArguments throws if no Bundle was attached, and a missing key
     * gives an empty category.
     */
    override fun onDestroy() {
        EventLogger.logEvent("Contact_Click_Done")
        requireArguments().getString("themeCategory", "")?.let { category ->
            onDoneCallBack?.onDoneApply(category)
        } ?: run {
            onDoneCallBack?.onDoneApply("")
        }

        super.onDestroy()
    }

    fun setOnDoneApplyListener(onDoneApplyListener: DoneApplyCallBack) {
        this.onDoneCallBack = onDoneApplyListener
    }
}
