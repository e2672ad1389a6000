/*
 * Asks the user to confirm deleting an applied theme and, on confirmation, hands it to the
 * activity-scoped ThemeAppliedViewModel. The theme comes as a Parcelable argument under
 * "themeApplied". It is read only when the delete button is tapped, so the arguments must be set
 * before the dialog is shown. Both buttons close the dialog with dismissAllowingStateLoss.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.DialogConfirmDeleteThemeBinding
import com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmDeleteThemeDialogFragment :
    Hilt_ConfirmDeleteThemeDialogFragment<DialogConfirmDeleteThemeBinding>() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this same ViewModel
     * instance.
     */
    private val themeAppliedViewModel: ThemeAppliedViewModel by activityViewModels()

    override fun getDataBinding(): DialogConfirmDeleteThemeBinding {
        return DialogConfirmDeleteThemeBinding.inflate(layoutInflater)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun addEvent() {
        super.addEvent()
        // The negative button deletes; the positive button only closes.
        binding.negativeBtn.setOnClickWithDebounce {
            // requireArguments throws if no bundle was set. A missing entry gives null, which
            // closes the dialog without deleting anything.
            val themeApplied: ThemeApplied? = requireArguments().getParcelable("themeApplied")
            themeApplied?.let { theme ->
                themeAppliedViewModel.deleteThemeApplied(theme)
                dismissAllowingStateLoss()
            }
            if(themeApplied == null){
                dismissAllowingStateLoss()
            }
        }
        binding.positiveBtn.setOnClickWithDebounce {
            dismissAllowingStateLoss()
        }
    }

    // Instance state is intentionally not saved.
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
