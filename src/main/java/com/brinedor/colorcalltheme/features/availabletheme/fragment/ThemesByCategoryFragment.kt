/*
 * Shows the themes of one category as a two-column grid and opens the apply screen for a tapped
 * theme. initView builds a Category from the "category" argument, passes its name to
 * CategoryViewModel and submits the list it already holds. addObservers then keeps the grid
 * current through a data-binding property callback, and it collects the reward flow while the view
 * is started. onDestroyView removes the callback again. Each tap passes the consent, lock and
 * interstitial checks in that order before openTheme navigates.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.colorcalltheme.BR
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.FragmentThemesByCategoryBinding
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One page of the category browser: the themes of the category named by the "category" argument
 * (a String, see CategoryFragmentStateAdapter). A tap follows the lock, reward and interstitial
 * rules of the home tabs and opens the theme apply screen with the theme and its Category.
 */
@AndroidEntryPoint
class ThemesByCategoryFragment :
    Hilt_ThemesByCategoryFragment<FragmentThemesByCategoryBinding>(),
    OnItemThemeEventListener {

    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Nullable so that the callback's adapter?. call does nothing while no grid exists.
     */
    private var adapter: ThemeAdapter? = null
    /**
     * Set in initView and read by openTheme, so navigation before initView would throw.
     */
    private lateinit var category: Category

    private val themeListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // BR._all (0) tells of every property, as the flow-backed property does
            if (propertyId == BR.themeList || propertyId == BR._all) adapter?.submitList(categoryViewModel.themeList)
        }
    }

    override fun getDataBinding(): FragmentThemesByCategoryBinding =
        FragmentThemesByCategoryBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        val categoryName = requireArguments().getString("category").orEmpty()
        // Only the name is known here, so id and priority stay 0 and img stays empty.
        category = Category(category = categoryName, name = categoryName)
        categoryViewModel.updateCategoryName(categoryName)

        adapter = ThemeAdapter(this)
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // The callback fires only on later changes, so the list the view model already holds is
        // shown at once.
        adapter?.submitList(categoryViewModel.themeList)
    }

    override fun addObservers() {
        super.addObservers()
        categoryViewModel.addOnPropertyChangedCallback(themeListCallback)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The theme unlocked by the reward-first-apply offer plays its unlock animation.
                categoryViewModel.rewardFirstApplyFlow.collect { position ->
                    if (position >= 0) adapter?.notifyReward(position)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super so that a later themeList change never reaches the adapter of a
        // destroyed view.
        categoryViewModel.removeOnPropertyChangedCallback(themeListCallback)
        super.onDestroyView()
    }

    override fun onClickItemTheme(theme: Theme) {
        // Without consent the theme opens directly, with no lock, reward or ad.
        if (!SharedPreferencesExt.isConsentAccepted()) {
            openTheme(theme)
            return
        }
        // A theme with id 12 is unlocked when the "unlock12" key is set; the reward callback
        // records the unlock before opening the theme.
        if (theme.lock && !SharedPreferencesExt.isThemeUnlocked("unlock" + theme.id)) {
            EventLogger.logEvent("Feature_Click_Unlock")
            showReward(requireActivity(), "R_Feature_Theme") {
                SharedPreferencesExt.addUnlockTheme(theme.id)
                openTheme(theme)
            }
            return
        }
        EventLogger.logEvent("Feature_Click_Theme")
        // An interstitial on every second tap, counted with the home tabs.
        val count = Hawk.get("COUNT_INTER_TOP_THEME", 0)
        // Count 0 is even, so it stores 1 and opens the theme. Count 1 is odd, so it shows the
        // interstitial, which then stores 2 and opens the theme.
        if (count % 2 == 1) {
            showInter("I_Top_Theme_Click") {
                // The stored count is read again here rather than reusing count.
                Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
                openTheme(theme)
            }
        } else {
            Hawk.put("COUNT_INTER_TOP_THEME", count + 1)
            openTheme(theme)
        }
    }

    /**
     * The Category passed here is the name-only one built in initView.
     */
    private fun openTheme(theme: Theme) {
        findNavController().navigateSafe(
            R.id.action_categoryWithThemesFragment_to_themeApplyFragment,
            bundleOf("theme" to theme, "category" to category)
        )
    }
}
