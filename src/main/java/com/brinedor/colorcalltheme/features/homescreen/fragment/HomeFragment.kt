/*
 * Builds the home screen: a Groupie list holding an AI-assist entry and a trending-themes entry,
 * plus a tab strip with a ViewPager2 page of themes for each category. initView sets up the list,
 * the back-press rating and the category request. The categories themselves arrive through
 * MainViewModel's categoryLiveData, which addObservers sorts and hands to bindViewCategory. A
 * theme click passes through a click counter stored in Hawk, which decides whether an interstitial
 * runs before navigation. A success flag from MainViewModel becomes a PopupShowDoneViewModel
 * event, then a dialog, whose callback resolves a category position and navigates.
 */
package com.brinedor.colorcalltheme.features.homescreen.fragment

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.FragmentData
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.databinding.FragmentHomeBinding
import com.brinedor.colorcalltheme.databinding.ItemTabCategoryHomeBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel
import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter
import com.brinedor.colorcalltheme.features.homescreen.adapter.ViewPagerAdapter
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemAiAssist
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemNativeAdsHome
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemOffsetDecoration
import com.brinedor.colorcalltheme.features.homescreen.groupie.ItemTrendingThemes
import com.brinedor.colorcalltheme.features.homescreen.groupie.ThemeByCategoryFragment
import com.brinedor.colorcalltheme.features.homescreen.itemlistener.OnSeeMoreCategoryListener
import com.brinedor.colorcalltheme.features.homescreen.itemlistener.OnTryoutAIGenListener
import com.brinedor.colorcalltheme.features.mylist.viewmodel.PopupShowDoneViewModel
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemCategoryEventListener
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemThemeEventListener
import com.brinedor.colorcalltheme.ui.dialog.RewardFirstApplyDialog
import com.brinedor.colorcalltheme.ui.dialog.SuggestionCheckoutDialog
import com.brinedor.colorcalltheme.ui.viewmodel.AdsStorageViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.CategoryPositionViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.rate.RateUtils
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.rainbow
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fragment registers itself as the listener for the list items and both dialogs, so clicks and
 * dialog choices come back to the override methods at the end of the class.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), OnItemCategoryEventListener,
    OnItemThemeEventListener, OnTryoutAIGenListener, OnSeeMoreCategoryListener,
    RewardFirstApplyDialog.RewardCategoryCallBack,
    SuggestionCheckoutDialog.CategorySuggestionCallback {
    /**
     * activityViewModels scopes this instance to the hosting activity, so other fragments of that
     * activity share its categories and flags.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val analytics = Firebase.analytics
    /**
     * The rating listener is set on this config in setUpBackButtonRating, and the config is handed
     * to RateUtils on each back press.
     */
    val config = ProxRateConfig()
    private val categoryPositionViewModel by activityViewModels<CategoryPositionViewModel>()
    /**
     * The adapter is a fragment property, so it outlives a destroyed view; populateAdapter relies
     * on this to tell a first setup from a view re-creation.
     */
    private val groupieAdapter = GroupieAdapter().apply { setSpanCount(4) }
    private val adsStorageViewModel: AdsStorageViewModel by activityViewModels()
    /**
     * viewModels scopes these two to this fragment rather than the activity, so pop-up events and
     * background lookups are not shared with other screens.
     */
    private val popUpShowDoneViewModel: PopupShowDoneViewModel by viewModels()
    private val backgroundViewModel: BackgroundViewModel by viewModels()

    /**
     * handleBackPressEvents configures the rating listener before registering the callback that
     * uses it, and populateAdapter attaches the list before the category request starts.
     */
    override fun initView() {
        EventLogger.logScreen("Home_Top_Theme",this::class.java.simpleName)
        loadNative()
        initGradientTitle()
        handleBackPressEvents()
        populateAdapter()
        backgroundViewModel.updateCategoryName("AI-Gen")

        // The bottom banner is requested only when the app currently holds the default dialer
        // role.
        if (requireContext().isDefaultDialer()) {
            (activity as MainActivity).loadBanner()
        }

        initTabLayout()
    }

    private fun initTabLayout() {
        // These callbacks only toggle the loading view; posting to the main looper makes the
        // visibility change on the UI thread whichever thread the callback runs on.
        mainViewModel.getAllCategory(
            onStart = {
                // onPreExecute
                Handler(Looper.getMainLooper()).post{
                    binding.layoutTrendingTheme.trendingLoadingView.visibility = View.VISIBLE
                }

            },
            onError = {
            },
            onSuccess = {
                Handler(Looper.getMainLooper()).post{
                    binding.layoutTrendingTheme.trendingLoadingView.visibility = View.GONE
                }
            }
        )


    }

    /**
     * Prepends a fixed "Top" category, so page 0 is always Top, then creates one
     * ThemeByCategoryFragment per category. Example: three categories give four pages, and tab
     * positions 0 to 3 index listCategory in the same order in the mediator lambda below.
     */
    private fun bindViewCategory(list: List<Category>) {
        val listCategory: MutableList<Category> = mutableListOf()
        val categoryFirst: Category = Category(1, "Top", "", -1)
        listCategory.add(categoryFirst)

        listCategory.addAll(list)
        val fragmentDataList: ArrayList<FragmentData> = arrayListOf()
        for (i in listCategory.indices) {
            fragmentDataList.add(
                FragmentData(
                    ThemeByCategoryFragment().apply { setCategory(listCategory[i]) },
                    listCategory[i].category
                )
            )
        }

        // The pager adapter is created with the activity, not this fragment.
        val adapter = ViewPagerAdapter(requireActivity(), fragmentDataList)
        binding.layoutTrendingTheme.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so nearby category pages
        // are not rebuilt on every swipe.
        binding.layoutTrendingTheme.viewPager.offscreenPageLimit = 3

        // A selected tab gets white bold text on the pink-orange gradient, and an unselected tab
        // gets grey normal text on a white background. Tabs start in the custom layout's own style
        // until a selection event reaches them.
        binding.layoutTrendingTheme.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabTextSize(
                        tab,
                        R.color.white,
                        Typeface.BOLD,
                        R.drawable.bg_gradient_pink_orange_corner_10x
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextSize(tab, R.color.grey_710000, Typeface.NORMAL,R.drawable.bg_white_corner_10x)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        // Each tab gets a custom view inflated from ItemTabCategoryHomeBinding; setTabTextSize
        // later rebinds that same view to restyle it.
        TabLayoutMediator(
            binding.layoutTrendingTheme.tabLayout,
            binding.layoutTrendingTheme.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val rootBinding = ItemTabCategoryHomeBinding.inflate(
                    LayoutInflater.from(binding.layoutTrendingTheme.tabLayout.context)
                )
                rootBinding.tvTabitemFeatured.text = listCategory[position].category
                tab.customView = rootBinding.root
            }).attach()
    }

    /**
     * Despite its name, this changes the typeface, background and text colour, not the size. It
     * does nothing when the tab or its custom view is null, and a null background leaves the
     * current one in place.
     */
    private fun setTabTextSize(tab: TabLayout.Tab?, color: Int, type: Int, background: Int?) {
        tab?.customView?.let {
            val rootBinding = ItemTabCategoryHomeBinding.bind(it)
            rootBinding.tvTabitemFeatured.setTypeface(null, type)
            background?.let {
                rootBinding.tvTabitemFeatured.setBackgroundResource(it)
            }

            // Here `it` is the tab's custom view again, since the inner `it` belongs only to the
            // background block, so the colour is resolved with that view's context.
            rootBinding.tvTabitemFeatured.setTextColor(ContextCompat.getColor(it.context, color))
        }
    }

    /**
     * On the first call the adapter is empty and receives its two items. On later calls, after the
     * view is re-created, the existing items are kept and only the stored native ad is rebound.
     * The decoration is added each time because each call gets a new RecyclerView.
     */
    private fun populateAdapter() {
        binding.rcvGroupie.addItemDecoration(ItemOffsetDecoration(6))
        if (groupieAdapter.itemCount == 0) {
            groupieAdapter.apply {
                add(ItemAiAssist(this@HomeFragment))
                add(ItemTrendingThemes(mainViewModel, TrendingThemeAdapter(this@HomeFragment)))
            }
        } else {
            // Only ItemNativeAdsHome entries receive the ad; while nativeHome is null they are
            // left unchanged.
            for (i in 0 until groupieAdapter.itemCount) {
                if (groupieAdapter.getItem(i) is ItemNativeAdsHome) {
                    val ad = adsStorageViewModel.nativeHome
                    if (ad != null) {
                        (groupieAdapter.getItem(i) as ItemNativeAdsHome).setNativeAds(ad)
                    }
                }
            }
        }

        binding.rcvGroupie.adapter = groupieAdapter
        (binding.rcvGroupie.layoutManager as GridLayoutManager).spanSizeLookup =
            groupieAdapter.spanSizeLookup
    }

    private fun handleBackPressEvents() {
        setUpBackButtonRating()
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. Because it is always enabled, back presses on this screen go to
        // the rating flow, not the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private fun initGradientTitle() {
        binding.txtTitle.rainbow().palette {
            +contextColor(R.color.gradient_pink_start)
            +contextColor(R.color.gradient_pink_end)
        }.shade()
    }

    /**
     * Each back press passes the current config to RateUtils, and showIfNeed decides whether the
     * dialog actually appears.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            RateUtils.setConfig(config)
            RateUtils.showIfNeed(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Rating, "later" and done all call finishAffinity, which closes every activity in the app's
     * task. Submit and star changes only log analytics, and a star change is logged only for 4 or
     * 5 stars.
     */
    private fun setUpBackButtonRating() {
        config.setListener(object : RatingDialogListener {
            override fun onRated() {
                requireActivity().finishAffinity()
            }

            override fun onSubmitButtonClicked(rate: Int, comment: String) {
                val bundle = bundleOf("event_type" to "rated", "star" to rate, "comment" to comment)
                analytics.logEvent("prox_rating_layout", bundle)
            }

            override fun onLaterButtonClicked() {
                analytics.logEvent("prox_rating_layout", bundleOf("cancel" to "cancel"))
                requireActivity().finishAffinity()
            }

            override fun onChangeStar(rate: Int) {
                if (rate == 4 || rate == 5) {
                    analytics.logEvent("prox_rating_layout", bundleOf("star" to rate))
                }
            }

            override fun onDone() {
                requireActivity().finishAffinity()
            }
        })
        RateUtils.init(R.layout.dialog_push_rate)
    }

    /**
     * Trace: with a stored count of 0 there is no ad, the count becomes 1 and navigation follows.
     * The next click sees 1, so the interstitial runs and its block raises the count to 2 and
     * navigates. The third click sees 2, so there is no ad again. The ad therefore comes every
     * second click. In the ad branch the count rises only when the showInter block runs.
     */
    private fun showInterAds(theme: Theme) {
        // An interstitial is shown whenever the stored click count is odd
        val category = Category(0, "TopTheme", "", 0)
        val count = Hawk.get("COUNT_INTER_TOP_THEME", 0)
        if (count > 0 && Hawk.get("COUNT_INTER_TOP_THEME", 0) % 2 == 1) {
            showInter("I_Top_Theme_Click") {
                Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
                goToThemeApplyScreen(category, theme)
            }
        } else {
            Hawk.put("COUNT_INTER_TOP_THEME", Hawk.get("COUNT_INTER_TOP_THEME", 0) + 1)
            goToThemeApplyScreen(category, theme)
        }
    }

    private fun goToThemeApplyScreen(category: Category, theme: Theme) {
        // bundleOf accepts only types a Bundle can hold, so Category and Theme must be Parcelable
        // or Serializable, or this call throws.
        findNavController().navigateSafe(R.id.action_homeFragment_to_themeApplyFragment,
            bundleOf(
                "category" to category,
                "theme" to theme
            )
        )
    }

    override fun addObservers() {
        super.addObservers()
        // Each event is read through contentIfNotHandled, and a null result shows nothing. This
        // keeps an already handled pop-up from reopening when the view is re-created.
        viewLifecycleOwner.observe(popUpShowDoneViewModel.popUpType){ event ->
            event.contentIfNotHandled?.let {
                when(it){
                    is PopupShowDoneViewModel.DonePopUpType.SuggestionPopUp -> {
                        // The dialog gets the category name as "themeCategory" and calls back
                        // onSuggestCategory on this fragment.
                        SuggestionCheckoutDialog().apply {
                            arguments = bundleOf("themeCategory" to it.category)
                            setOnSuggestCategoryListener(this@HomeFragment)
                        }.show(childFragmentManager,"CategorySuggestion")
                    }
                    is PopupShowDoneViewModel.DonePopUpType.RewardPopUp -> {
                        val categoryName = it.category
                        // This variant also receives the category name and reports the user's
                        // choice through onGetRewardFirstTime.
                        RewardFirstApplyDialog().apply {
                            arguments = bundleOf("themeCategory" to categoryName)
                            setOnRewardCategoryListener(this@HomeFragment)
                        }.show(childFragmentManager,"RewardFirstTime")
                    }
                    else -> {}
                }
            }
        }
        // The apply screens report a set theme through MainViewModel; Home turns it into the pop-up
        // it observes above, the reward offer when the remote flag asks for it, else the suggestion.
        viewLifecycleOwner.lifecycleScope.launch {
            // The category name is read and the flag cleared with showPopupSuccess(false) before
            // the pop-up type is posted, so the same flag value does not produce a second pop-up.
            mainViewModel.isShouldShowSuccessPopup().collect { isShow ->
                if (isShow) {
                    val category = mainViewModel.categoryName
                    mainViewModel.showPopupSuccess(false)
                    popUpShowDoneViewModel.updatePopUpType(
                        if (RemoteConfigManager.shouldShowRewardPopUp) {
                            PopupShowDoneViewModel.DonePopUpType.RewardPopUp(category)
                        } else {
                            PopupShowDoneViewModel.DonePopUpType.SuggestionPopUp(category)
                        }
                    )
                }
            }
        }
        // A null or empty list is ignored, so the current pages stay as they are. Otherwise
        // categories are sorted by ascending priority (3, 1, 2 becomes 1, 2, 3) before "Top" is
        // prepended.
        mainViewModel.categoryLiveData.observe(viewLifecycleOwner){list ->
            if(list != null && list.isNotEmpty()){
                val categoryList = list.sortedBy { it.priority }
                bindViewCategory(categoryList)
            }
        }
    }

    override fun observeTag() {
        super.observeTag()
        // Home always shows the bottom navigation bar.
        mainViewModel.updateBottomNavigationViewVisibility(true)
    }

    override fun addEvents() {
        super.addEvents()
        binding.btnSettings.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_Setting")
            (requireActivity() as MainActivity).unselectBottomSheet()
            findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToSettingFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ad cleanup is tied to the view, not the fragment, because the adapter and its ad items
        // outlive the view.
        adsStorageViewModel.destroyAdsIfHasBeenShown()
    }

    override fun getDataBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    private fun loadNative() {
        adsStorageViewModel.loadNativeHome(requireActivity())
    }

    override fun onItemCategoryClickListener(category: Category, position: Int) {
        EventLogger.logEvent("Home_Click_${category.category}")
        // The clicked item's position is stored in the shared CategoryPositionViewModel, which is
        // how the category screen learns which category was chosen.
        categoryPositionViewModel.setCurrentPosition(position)
        findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToCategoryWithThemesFragment())
    }

    override fun onClickItemTheme(theme: Theme) {
        EventLogger.logEvent("Home_Click_Theme")
        // Theme clicks always go through the interstitial counter in showInterAds.
        showInterAds(theme = theme)
    }

    override fun onTryoutClickListener() {
        EventLogger.logEvent("Home_Click_CustomTry")
        showInterHomeClick()
    }

    /**
     * After the interstitial step, the first AI background is fetched asynchronously, and only its
     * callback navigates to the editor, at position 0 and with isTop false.
     */
    private fun showInterHomeClick() {
        showInter("I_Home_Click") {
            (requireActivity() as MainActivity).unselectBottomSheet()
            backgroundViewModel.getFirstAIBackground {
                findNavController().navigateSafe(R.id.action_homeFragment_to_editThemeWithSuggestionFragment,
                    bundleOf(
                        "background" to it,
                        "position" to 0,
                        "isTop" to false
                    )
                )
            }
        }
    }

    override fun onArrowClickListener() {
        // The arrow always opens the category screen at position 0.
        categoryPositionViewModel.setCurrentPosition(0)
        findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToCategoryWithThemesFragment())
        EventLogger.logEvent("Home_Click_Feature")
    }

    override fun onGetRewardFirstTime(category: String) {
        // A position of -1 means the name was not found, and the category screen then opens at
        // position 0.
        mainViewModel.getCategoryPositionByName(category){position ->
            if(position != -1){
                categoryPositionViewModel.setCurrentPosition(position)
            }else{
                categoryPositionViewModel.setCurrentPosition(0)
            }
            findNavController().navigateSafe(R.id.action_homeFragment_to_categoryWithThemesFragment)
        }
    }

    override fun onSuggestCategory(category: String) {
        // Handles a name from the suggestion dialog the same way as the reward path: an unknown
        // name (-1) falls back to position 0 before navigating.
        mainViewModel.getCategoryPositionByName(category){ position ->
            if(position != -1){
                categoryPositionViewModel.setCurrentPosition(position)
            }else{
                categoryPositionViewModel.setCurrentPosition(0)
            }
            findNavController().navigateSafe(R.id.action_homeFragment_to_categoryWithThemesFragment)
        }
    }

}
