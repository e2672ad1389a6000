/*
 * A dialog that cannot be cancelled and has a transparent window. When the positive button is
 * tapped, it logs an event, passes the "themeCategory" argument to the registered callback and
 * dismisses itself. The callback lives only in a field, so the caller must set it through
 * setOnSuggestCategoryListener before the tap.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.brinedor.colorcalltheme.databinding.DialogCheckOutSuggestionBinding
import com.brinedor.colorcalltheme.ui.base.BaseDialogFragment
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionCheckoutDialog :
    Hilt_SuggestionCheckoutDialog<DialogCheckOutSuggestionBinding>() {

    /**
     * A null listener still lets the button log and dismiss; it just notifies nobody.
     */
    private var categorySuggestionListener: CategorySuggestionCallback? = null

    override fun getDataBinding(): DialogCheckOutSuggestionBinding {
        return DialogCheckOutSuggestionBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and taps outside are both blocked, so the positive button is the only
            // exit wired up here.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.positiveBtn.setOnClickWithDebounce {
            EventLogger.logEvent("Suggest_Theme_Check")
            // requireArguments throws if the dialog was shown without arguments; a missing key
            // yields the "" default.
            val category = requireArguments().getString("themeCategory", "")
            if (category != null) {
                categorySuggestionListener?.onSuggestCategory(category)
            } else {
                categorySuggestionListener?.onSuggestCategory("")
            }
            // Dismissing this way still works after the host's state has been saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The dialog state is not saved.
    }

    fun setOnSuggestCategoryListener(listener: CategorySuggestionCallback) {
        categorySuggestionListener = listener
    }

    interface CategorySuggestionCallback {
        fun onSuggestCategory(category: String)
    }
}
