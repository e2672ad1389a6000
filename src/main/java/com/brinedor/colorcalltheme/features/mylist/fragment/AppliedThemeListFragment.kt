/*
 * Lists the user's applied themes and routes taps on them to editing, deletion or choosing a new
 * theme. The "isCustom" argument picks which themes the view model exposes and where the choose
 * button leads. The fragment passes itself to the adapter as the item listener. Editor and
 * category state sit in activity-scoped view models, so they are shared with the screens it opens.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.FragmentAppliedThemeListBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemAppliedThemeEventListener
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryPositionViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppliedThemeListFragment :
    Hilt_AppliedThemeListFragment<FragmentAppliedThemeListBinding>(), OnItemAppliedThemeEventListener {


    /**
     * Activity-scoped, so the screens opened from here see the same editor and category state.
     */
    private val editorViewModel: EditorViewModel by activityViewModels()
    private val categoryPositionViewModel: CategoryPositionViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the list state is dropped when this fragment goes away.
     */
    private val appliedThemeViewModel: ThemeAppliedViewModel by viewModels()


    override fun getDataBinding(): FragmentAppliedThemeListBinding {
        return FragmentAppliedThemeListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.setAppliedThemeAdapter(AppliedThemeListAdapter(this))

        // requireArguments throws if the fragment has no arguments; getBoolean gives false when
        // "isCustom" is absent.
        appliedThemeViewModel.updateType(requireArguments().getBoolean("isCustom"))
        binding.setVm(appliedThemeViewModel)
    }

    override fun addEvents() {
        super.addEvents()

        binding.btnChooseTheme.setOnClickWithDebounce {
            EventLogger.logEvent("Mylist_Click_Choose")
            val isCustom = requireArguments().getBoolean("isCustom")
            if (!isCustom){
                // Resets the shared category position to the first tab before opening the category
                // screen.
                categoryPositionViewModel.setCurrentPosition(0)
                findNavController().navigateSafe(R.id.action_myListFragment_to_categoryWithThemesFragment, bundleOf("isDone" to false))
            }
            else{
                (requireActivity() as MainActivity).navigateToCustomThemeFragment()
            }
        }
    }

    override fun onItemAppliedThemeClick(appliedTheme: ThemeApplied) {
        EventLogger.logEvent("Mylist_Click_Theme")
        // Clears the shared editor state so the edit screen does not start with data from an
        // earlier edit.
        editorViewModel.clearData()
        // Both branches send the whole ThemeApplied under "appliedTheme" to the same edit
        // destination.
        if (!appliedTheme.isCustom) {
            findNavController().navigateSafe(
                R.id.action_myListFragment_to_tempEditFragment,
                bundleOf("appliedTheme" to appliedTheme)
            )
        } else {
            findNavController().navigateSafe(
                R.id.action_myListFragment_to_tempEditFragment,
                bundleOf("appliedTheme" to appliedTheme)
            )
        }
    }

    override fun onDeleteThemeClick(appliedTheme: ThemeApplied) {

        EventLogger.logEvent("Mylist_Click_Delete")
        // Only opens a confirmation dialog with the theme; this fragment does not delete it.
        findNavController().navigateSafe(R.id.action_myListFragment_to_confirmDeleteThemeDialogFragment, bundleOf("themeApplied" to appliedTheme))
    }
}
