/*
 * Shows the themes of one category in a two-column grid and sends a tapped theme to the apply
 * screen. Before that, it may show a rewarded ad for a locked theme or an interstitial ad on every
 * second click. setCategory must be called before initView, because initView chooses the load call
 * from the category and bindViewTheme reads its priority. Themes reach the adapter through the
 * view model's LiveData, which is observed in addObservers. Every navigation passes the theme and
 * the category as parcelable arguments.
 */
package com.brinedor.colorcalltheme.features.homescreen.groupie

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.FragmentThemeByCategoryBinding
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragmentDirections
import com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeByCategoryFragment : Hilt_ThemeByCategoryFragment<FragmentThemeByCategoryBinding>(), OnItemThemeEventListener {

    private var category: Category? = null
    private val viewModel: ThemeByCategoryViewModel by viewModels()
    private val categoryViewModel: CategoryViewModel by viewModels()
    private var adapter: ThemeAdapter? = null
    private var currentTheme: Theme? = null
    override fun getDataBinding(): FragmentThemeByCategoryBinding {
        return FragmentThemeByCategoryBinding.inflate(layoutInflater)
    }

    fun setCategory(category: Category) {
        this.category = category
    }

    override fun initView() {
        super.initView()

        // The "Top" category loads through getAllTopThemes with empty callbacks. Any other
        // category loads by category. A null category loads nothing.
        if (category?.category == "Top") {
            viewModel.getAllTopThemes({
            }, {

            }, {
            })
        } else {
            category?.let {
                viewModel.getThemeByCategory(it)
            }
        }

        adapter = ThemeAdapter(this)


        // Set up GridLayoutManager for RecyclerView
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // View type 1 takes both columns and view type 2 takes one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter?.getItemViewType(position)) {
                    1 -> 2 // full row
                    2 -> 1 // half row
                    else -> -1
                }
            }
        }
        // Whenever the adapter asks for a native ad, this loads the "N_Top_Theme" unit into the
        // value the adapter passes.
        adapter!!.setOnLoadAdsListener {
            loadNative("N_Top_Theme", it)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onResume() {
        super.onResume()
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewLifecycleOwner, viewModel.themeByCategoryLiveData) {
            bindViewTheme(it)
        }
    }

    fun bindViewTheme(
        themeList: List<Theme>,
    ) {

        // An empty list returns early and leaves the current items on screen.
        if (themeList.isEmpty()) {
            return
        }
        // An empty slot is inserted at index 2, or at the end of shorter lists
        if (category?.priority == -1) {
            adapter?.submitList(themeList.shuffled().toMutableList<Theme?>().apply { add(minOf(2, size), null) })
                {
                    binding.recyclerView.scrollToPosition(0)
                }
        } else {
            adapter?.submitList(themeList.toMutableList<Theme?>().apply { add(minOf(2, size), null) })
        }
    }

    override fun onClickItemTheme(theme: Theme) {
        currentTheme = theme
        // Without consent, the click goes straight to the apply screen and skips both the lock
        // check and the ads.
        if (!SharedPreferencesExt.isConsentAccepted()) {
            val action =
                HomeFragmentDirections.actionHomeFragmentToThemeApplyFragment().apply {
                    arguments.putParcelable("theme", theme)
                    arguments.putParcelable("category", category)
                }
            findNavController().navigateSafe(action)
            return
        }
        // A theme counts as unlocked when the key "unlock" plus its id is stored. showRewardAds
        // stores that key, so later clicks on the same theme skip the reward.
        if (theme.lock && !SharedPreferencesExt.isThemeUnlocked("unlock" + theme.id)) {
            EventLogger.logEvent("Feature_Click_Unlock")
            showRewardAds(theme)
            return
        }
        showInterAds(theme)
        EventLogger.logEvent("Feature_Click_Theme")

    }

    private fun showRewardAds(itemTheme: Theme) {
        // The unlock is saved and navigation happens only in the callback passed to showReward.
        showReward(requireActivity(), "R_Feature_Theme") {
            SharedPreferencesExt.addUnlockTheme(itemTheme.id)
            val action =
                HomeFragmentDirections.actionHomeFragmentToThemeApplyFragment().apply {
                    arguments.putParcelable("theme", itemTheme)
                    arguments.putParcelable("category", category)
                }
            findNavController().navigateSafe(action)
        }
    }

    private fun showInterAds(itemTheme: Theme) {
        // The counter is kept in Hawk storage, so it persists across launches. An interstitial
        // shows only when the count is odd. Starting from 0, the first click navigates directly
        // and sets the count to 1. The second click shows the ad, and its callback raises the
        // count to 2.
        if (Hawk.get(
                "COUNT_INTER_TOP_THEME",
                0
            ) > 0 && Hawk.get("COUNT_INTER_TOP_THEME", 0) % 2 == 1
        ) {
            showInter(
                "I_Top_Theme_Click"
            ) {
                // The counter advances only inside the ad callback. While that callback has not
                // run, the count stays odd and each click tries the interstitial again.
                Hawk.put(
                    "COUNT_INTER_TOP_THEME",
                    Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1
                )
                val action =
                    HomeFragmentDirections.actionHomeFragmentToThemeApplyFragment()
                        .apply {
                            arguments.putParcelable("theme", itemTheme)
                            arguments.putParcelable("category", category)
                        }
                findNavController().navigateSafe(action)
            }
        } else {
            Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
            val action =
                HomeFragmentDirections.actionHomeFragmentToThemeApplyFragment().apply {
                    arguments.putParcelable("theme", itemTheme)
                    arguments.putParcelable("category", category)
                }
            findNavController().navigateSafe(action)
        }
    }
}
