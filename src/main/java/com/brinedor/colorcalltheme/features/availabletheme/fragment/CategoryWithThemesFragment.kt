/*
 * Shows a back button and a ViewPager2 of category pages supplied by CategoryFragmentStateAdapter,
 * with tabs titled by each page's category and with screen and click events sent to EventLogger.
 * The selected page survives view recreation through the activity-scoped
 * CategoryPositionViewModel: onDestroyView stores the current item, and after the new view is
 * built a delayed observer scrolls the pager back to it. The activity-scoped MainViewModel is told
 * to show the bottom navigation and is bound into the layout.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.brinedor.colorcalltheme.databinding.FragmentCategoryWithThemesBinding
import com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryPositionViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CategoryWithThemesFragment
    : Hilt_CategoryWithThemesFragment<FragmentCategoryWithThemesBinding>() {

    // Assigned in initView; both the delayed tab setup and the page callback read it, so neither
    // may run before initView.
    private lateinit var localCategoryAdapter: CategoryFragmentStateAdapter

    private val mainViewModel: MainViewModel by activityViewModels()
    private val categoryPositionViewModel: CategoryPositionViewModel by activityViewModels()

    override fun getDataBinding(): FragmentCategoryWithThemesBinding {
        return FragmentCategoryWithThemesBinding.inflate(layoutInflater)
    }

    override fun observeTag() {
        super.observeTag()
        mainViewModel.updateBottomNavigationViewVisibility(true)
    }

    override fun initView() {
        super.initView()
        with(binding) {

            localCategoryAdapter = CategoryFragmentStateAdapter(
                childFragmentManager,
                lifecycle,
            )
            categoryAdapter = localCategoryAdapter
            vm = mainViewModel

            // Captured now so the observer registered inside the delayed runnable is tied to this
            // view's lifecycle.
            val viewOwner = viewLifecycleOwner
            // Tabs and the saved position are wired up after a short delay
            root.postDelayed({
                // Builds one tab per adapter item, titled with its category; clicking a tab logs
                // an event that names that category.
                TabLayoutMediator(binding.tabCategory, binding.pagerThemes) { tab, position ->
                    tab.view.setOnClickListener {
                        EventLogger.logEvent(
                            "Feature_Click_${localCategoryAdapter.getItemAtPosition(position).category}"
                        )
                    }
                    tab.text = localCategoryAdapter.getItemAtPosition(position).category
                }.attach()

                // Registered only after the tabs are attached; each emitted position, including
                // one saved by onDestroyView, is passed to updateCurrentPositionUI.
                observe(
                    viewOwner,
                    categoryPositionViewModel.currentPosition,
                    ::updateCurrentPositionUI
                )

            }, 300)

            // Fires for swipes and for programmatic setCurrentItem calls alike, so a restored
            // position is logged as a screen view too.
            pagerThemes.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Timber.tag("screen").d("Feature_${localCategoryAdapter.getItemAtPosition(position).category}")

                    EventLogger.logScreen(
                        "Feature_${localCategoryAdapter.getItemAtPosition(position).category}",
                        javaClass.simpleName
                    )
                }
            })
        }
    }

    private fun updateCurrentPositionUI(index: Int) {
        Timber.tag("currentIndex").d(index.toString())
        // If the observer emits as soon as it is registered at 300 ms, this extra 350 ms delay
        // moves the page switch to about 650 ms after initView.
        binding.pagerThemes.postDelayed({
            binding.pagerThemes.setCurrentItem(index)
        }, 350)
    }

    override fun addEvents() {
        super.addEvents()
        with(binding) {
            btnBack.setOnClickListener {
                EventLogger.logEvent("Feature_Click_Back")
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so binding is still readable when the page index is
        // saved.
        categoryPositionViewModel.setCurrentPosition(binding.pagerThemes.currentItem)
        super.onDestroyView()
    }

}
