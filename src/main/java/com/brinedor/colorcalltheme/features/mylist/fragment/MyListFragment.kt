/*
 * Shows the user's list as a two-page ViewPager2, with tabs bound to it through TabLayoutMediator
 * 200 ms after the adapter is set. The activity-scoped MainViewModel keeps the bottom navigation
 * visible and supplies a saved position, which moves the pager. Tab clicks and page selections are
 * logged through EventLogger.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentMylistBinding
import com.brinedor.colorcalltheme.features.mylist.viewmodel.PopupShowDoneViewModel
import com.brinedor.colorcalltheme.ui.adapter.MyListByCategoryFragmentStateAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryPositionViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment<FragmentMylistBinding>() {
    /**
     * Shared with the host activity, so the bottom-navigation flag and saved theme position are
     * the same ones other fragments see.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val categoryPositionViewModel: CategoryPositionViewModel by activityViewModels()
    private val popUpShowDoneViewModel: PopupShowDoneViewModel by viewModels()
    override fun getDataBinding() = FragmentMylistBinding.inflate(layoutInflater)

    override fun observeTag() {
        super.observeTag()
        mainViewModel.updateBottomNavigationViewVisibility(true)
    }

    override fun initView() {
        super.initView()

        val adapterCategory = MyListByCategoryFragmentStateAdapter(childFragmentManager, lifecycle)
        binding.pagerListTheme.adapter = adapterCategory
        // Tabs are attached with a short delay after the pager adapter is set
        Handler(Looper.getMainLooper()).postDelayed({
            TabLayoutMediator(binding.tabMyList, binding.pagerListTheme) { tab, position ->
                tab.view.setOnClickListener {
                    // Page 0 is labelled top_themes and logged as "Used"; any other page is
                    // labelled gallery_theme and logged as "DIY".
                    if(position == 0)
                            EventLogger.logEvent("Mylist_Click_Used")
                    else
                        EventLogger.logEvent("Mylist_Click_DIY")
                }
                if(position == 0) tab.setText(R.string.top_themes)
                else tab.setText(R.string.gallery_theme)

                // This runs inside the tab configuration callback, so it registers each time the
                // mediator builds a tab. Every emitted position goes to updateCurrentPositionUI.
                observe(this, mainViewModel.getCurrentPositionSavedTheme(), ::updateCurrentPositionUI)
            }.attach()
        },200L)

        // This also fires for selections made by setCurrentItem in updateCurrentPositionUI, so
        // those programmatic jumps log a screen event too.
        binding.pagerListTheme.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(position == 0)
                    EventLogger.logScreen("Mylist_Used", javaClass.simpleName)
                else
                    EventLogger.logScreen("Mylist_DIY", javaClass.simpleName)
            }
        })

    }

    private fun updateCurrentPositionUI(currentPosition: Int) {
        // The jump is posted on the pager's own queue 200 ms later. For example, an emitted 1
        // selects the gallery_theme page, and the attached mediator then highlights that tab.
        binding.pagerListTheme.postDelayed({
            binding.pagerListTheme.setCurrentItem(currentPosition)
        },200)
    }

}
