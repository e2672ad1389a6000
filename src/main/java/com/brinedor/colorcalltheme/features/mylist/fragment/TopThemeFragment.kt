/*
 * Shows a list of themes through data binding to the activity-scoped MainViewModel, with a native
 * ad slot run by NativeTopThemeViewModel. initView starts the ad load, shows an ad if one already
 * exists and sets the list adapter. Tapping a theme opens the apply screen with a fixed category.
 * While the view is started, a successful ad load marks the ad as shown. When the view is
 * destroyed, the ad view model destroys the ad if it has been shown.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.FragmentTopThemeBinding
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemOffsetDecoration
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopThemeFragment :
    Hilt_TopThemeFragment<FragmentTopThemeBinding>(),
    OnItemThemeEventListener {
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val nativeAdsViewModel by activityViewModels<NativeTopThemeViewModel>()

    override fun getDataBinding(): FragmentTopThemeBinding {
        return FragmentTopThemeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        nativeAdsViewModel.loadNativeTopTheme(requireActivity())
        // The safe call shows nothing if nativeTopTheme is still null at this point.
        nativeAdsViewModel.nativeTopTheme?.showAds(binding.nativeToptheme)
        binding.apply {
            vm = mainViewModel
            themeAdapter = ThemeAdapter(this@TopThemeFragment)
        }

        binding.rcvMyList.addItemDecoration(ItemOffsetDecoration(6))
    }

    override fun onClickItemTheme(theme: Theme) {
        val id = 0
        // Every theme opened from this list gets the same category, with id 0 and name
        // "TopGallery".
        val cate = Category(0, "TopGallery", "", id)
        findNavController().navigateSafe(
            R.id.action_myListFragment_to_themeApplyFragment,
            bundleOf(
                "category" to cate,
                "theme" to theme
            )
        )
    }

    override fun addObservers() {
        super.addObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch each
            // time it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    nativeAdsViewModel.isNativeTopThemeAdsLoadSuccess.collect {
                        if (it) {
                            nativeAdsViewModel.updateAdsShown(true)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super.onDestroyView, so the ad is released along with the view while the
        // view model itself survives.
        nativeAdsViewModel.destroyAdsIfHasBeenShown()
    }
}
