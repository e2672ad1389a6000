/*
 * A dialog fragment on a transparent window asking whether to take a reward theme. "No" logs an
 * event and closes. "Yes" logs an event, passes the themeCategory argument to the registered
 * callback, then closes. The callback is set through a setter rather than arguments, and instance
 * state is not saved.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.brinedor.colorcalltheme.databinding.DialogRewardFirstApplyBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryPositionViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardFirstApplyDialog : Hilt_RewardFirstApplyDialog<DialogRewardFirstApplyBinding>() {

    private val mainViewModel by activityViewModels<MainViewModel>()

    private var onGetRewardCategoryListener: RewardCategoryCallBack? = null

    private val categoryPositionViewModel: CategoryPositionViewModel by activityViewModels()

    interface RewardCategoryCallBack {
        fun onGetRewardFirstTime(category: String)
    }

    override fun getDataBinding(): DialogRewardFirstApplyBinding {
        return DialogRewardFirstApplyBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These flags block back-press and outside-tap dismissal, so only the two buttons close
        // it.
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    override fun addEvent() {
        super.addEvent()

        binding.negativeBtn.setOnClickWithDebounce {
            EventLogger.logEvent("Reward_Theme_No")
            // Dismissing with state loss avoids an exception when the tap comes after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.positiveBtn.setOnClickWithDebounce {
            EventLogger.logEvent("Reward_Theme_Yes")
            // requireArguments throws if the dialog was shown without arguments; a missing key
            // yields an empty category.
            requireArguments().getString("themeCategory","").let { category ->
                if (category != null) {
                    onGetRewardCategoryListener?.onGetRewardFirstTime(category)
                }else{
                    onGetRewardCategoryListener?.onGetRewardFirstTime("")

                }
            }

            dismissAllowingStateLoss()
        }
    }

    /**
     * Must be set before a "Yes" tap, or the safe call skips the callback.
     */
    fun setOnRewardCategoryListener(listener: RewardCategoryCallBack) {
        onGetRewardCategoryListener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved
    }
}
