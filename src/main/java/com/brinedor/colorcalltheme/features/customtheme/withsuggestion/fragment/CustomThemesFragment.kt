/*
 * Runs the custom theme editor screen, where the user picks an avatar and a call icon and browses
 * backgrounds by category. Each choice goes into the themeBuilder of the activity-scoped
 * EditorViewModel. Lists arrive as LiveData from AvatarViewModel, CallIconViewModel and
 * MainViewModel. Chosen items flow back through chosenAvatarFlow and chosenCallIconFlow, whose
 * collectors update the adapters and the builder. Gallery or camera avatars go through a
 * permission request, ImagePicker and an activity-result launcher, then join the same
 * chosen-avatar flow. A second native ad is preloaded when the view is built and shown on the
 * first qualifying interaction, and open ads stay off from resume until the view is destroyed.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.permissions.XXPermissions
import com.brinedor.ads.AdsUtils
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.FragmentData
import com.brinedor.colorcalltheme.databinding.FragmentCustomThemesBinding
import com.brinedor.colorcalltheme.databinding.ItemTabCategoryHomeBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.homescreen.adapter.ViewPagerAdapter
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter
import com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter
import com.brinedor.colorcalltheme.ui.dialog.ChooseTypeAvatarDialogFragment
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.imagepicker.ImagePicker
import com.brinedor.imagepicker.util.FileUriUtils
import dagger.hilt.android.AndroidEntryPoint
import coil.load
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CustomThemesFragment :
    Hilt_CustomThemesFragment<FragmentCustomThemesBinding>(),
    ChooseTypeAvatarDialogFragment.AvatarTypeChooser {

    /**
     * Handle to the second native ad slot. It is created in loadNative, replaced in showNative2
     * when the preload has not succeeded, and destroyed and cleared in onDestroyView.
     */
    private var native2: NativeAds<*>? = null
    private var mSelectedAvatar: String? = null
    /**
     * Set only by the preload callback in loadNative. It decides whether showNative2 reuses
     * native2 or requests a fresh ad, and it is reset in onDestroyView so a recreated view loads
     * again.
     */
    private var loadNativeAd2Success = false
    private val mainViewModel: MainViewModel by activityViewModels()
    private val callIconViewModel: CallIconViewModel by viewModels()
    private val avatarViewModel: AvatarViewModel by viewModels()
    private var avatarTypeDialog: ChooseTypeAvatarDialogFragment? = null
    /**
     * One-shot guard: the first avatar tap, call icon tap or non-first tab selection shows the
     * second native ad, and later ones skip it. onDestroyView does not reset it.
     */
    private var reloadAdsNative = false
    /**
     * initView replaces this instance with a fresh one, and the listeners set in addEvents attach
     * to whichever instance is current at that point.
     */
    var mCallIconAdapter: CallIconAdapter = CallIconAdapter()
    var mAvatarAdapter: AvatarAdapter = AvatarAdapter()
    /**
     * activityViewModels shares this instance with other fragments of the same activity, so the
     * themeBuilder choices outlive this screen's view.
     */
    private val editorViewModel: EditorViewModel by activityViewModels()

    /**
     * An empty CallIcon() stands for no choice. bindViewCallIcon compares against it with == to
     * decide whether to auto-select the first icon.
     */
    private var mSelectedCallIcon: CallIcon = CallIcon()

    /**
     * Holds the avatars as last bound. The chosen-avatar collector uses it to tell a list avatar
     * from a gallery or camera file path.
     */
    var mListAvatar: MutableList<String> = mutableListOf()

    /**
     * A gallery pick counts as a success only when the result is RESULT_OK and carries the
     * extra.file_path extra; any other result goes to parseError.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (activityResult.data?.hasExtra("extra.file_path")!!) {
                    val uri = activityResult.data?.data!!
                    try {
                        // The permission grants are best effort: a failure is only printed, and
                        // the path lookup below still runs.
                        requireActivity().grantUriPermission(
                            requireActivity().packageName,
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        requireContext().contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // When no real path can be resolved, the result is dropped without a message
                    // and the previous avatar stays in place.
                    val fileUri = FileUriUtils.getRealPath(requireContext(), uri)
                    if (fileUri != null) {
                        // Hands the avatar adapter an empty source, because the picked file is not
                        // one of its items.
                        mAvatarAdapter.updateChosenSource("")
                        binding.ivChooseImage.apply {
                            setImageURI(uri)
                            setBackgroundResource(R.drawable.bg_avatar_pressed)
                        }
                        // The builder gets the local path and an empty URL, so the theme refers to
                        // the file rather than to a list avatar.
                        editorViewModel.updateAvatarMode("non")
                        editorViewModel.themeBuilder.setAvatarPath(fileUri)
                        editorViewModel.themeBuilder.setAvatarURL("")
                        // Publishing to chosenAvatarFlow makes the collector in addObservers see a
                        // value that is not in mListAvatar, so it reloads the image with Glide and
                        // sets the builder path again.
                        avatarViewModel.updateChosenAvatar(fileUri)
                    }
                } else {
                    parseError(activityResult)
                }
            } else {
                parseError(activityResult)
            }
        }

    /**
     * Works the same way as galleryLauncher for camera captures, except that no extra is checked:
     * any RESULT_OK is treated as a success.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val uri = activityResult.data?.data!!
                try {
                    requireActivity().grantUriPermission(
                        requireActivity().packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val fileUri = FileUriUtils.getRealPath(requireContext(), uri)
                if (fileUri != null) {
                    binding.ivChooseImage.setImageURI(uri)
                    mAvatarAdapter.updateChosenSource("")
                    binding.ivChooseImage.setBackgroundResource(R.drawable.bg_avatar_pressed)
                    editorViewModel.updateAvatarMode("non")
                    editorViewModel.themeBuilder.setAvatarPath(fileUri)
                    editorViewModel.themeBuilder.setAvatarURL("")

                    avatarViewModel.updateChosenAvatar(fileUri)
                }
            } else {
                parseError(activityResult)
            }
        }

    /**
     * Turns a result that was not a success into a toast. The code noted below gets the picker's
     * own error text; everything else gets the cancel message. For example, backing out gives
     * RESULT_CANCELED, and a gallery RESULT_OK without the file-path extra also lands here as
     * "Task Cancelled".
     */
    private fun parseError(activityResult: ActivityResult) {
        // 64: image picker error result
        if (activityResult.resultCode == 64) {
            requireContext().toast(ImagePicker.getError(activityResult.data))
        } else {
            requireContext().toast("Task Cancelled")
        }
    }

    /**
     * Each call inflates a new binding.
     */
    override fun getDataBinding(): FragmentCustomThemesBinding =
        FragmentCustomThemesBinding.inflate(layoutInflater)

    /**
     * Sets up the ads, hides the bottom navigation, and builds new adapters and the avatar-type
     * dialog before data and events are wired. Categories reach the screen through
     * getCategoryLiveData, which addObservers observes, so the three callbacks here do nothing.
     */
    override fun initView() {
        super.initView()
        EventLogger.logScreen("Background_Top", javaClass.simpleName)
        loadNative()
        loadBanner("C_Bottom_Set_Theme", binding.frameAdsBanner)
        (requireActivity() as MainActivity).loadInterAdsTopBackground()
        mainViewModel.updateBottomNavigationViewVisibility(false)
        mAvatarAdapter = AvatarAdapter()
        binding.recyclerViewAvatar.adapter = mAvatarAdapter
        mCallIconAdapter = CallIconAdapter()
        binding.recyclerViewCallIcon.adapter = mCallIconAdapter
        avatarTypeDialog = ChooseTypeAvatarDialogFragment()
        avatarTypeDialog?.setAvatarTypeChooserListener(this)
        mainViewModel.getAllCategory(
            {

            }, {

            }, {

            }
        )
    }

    /**
     * Wires the user interactions. Three of these handlers also trigger the one-shot second native
     * ad.
     */
    override fun addEvents() {
        super.addEvents()
        // Each tap builds a new dialog, and its choice comes back through onFromGalleryTypeChosen
        // or onTakePhotoChosen.
        binding.ivChooseImage.setOnClickWithDebounce {
            if (!reloadAdsNative) {
                reloadAdsNative = true
                showNative2()
            }
            val avatarTypeDialog = ChooseTypeAvatarDialogFragment()
            avatarTypeDialog.setAvatarTypeChooserListener(this)
            avatarTypeDialog.show(
                childFragmentManager,
                ChooseTypeAvatarDialogFragment::class.java.simpleName
            )
        }
        // Choosing a list avatar resets the picker button to its placeholder with no background,
        // then stores the avatar as both the path and the URL before publishing it.
        mAvatarAdapter.setOnClick(object : AvatarAdapter.IOnClick {
            override fun onClick(avatar: String) {
                if (!reloadAdsNative) {
                    reloadAdsNative = true
                    showNative2()
                }

                binding.ivChooseImage.background =
                    null
                binding.ivChooseImage.load(R.drawable.img_add_image)
                editorViewModel.themeBuilder.setAvatarPath(avatar)
                editorViewModel.themeBuilder.setAvatarURL(avatar)
                mSelectedAvatar = avatar
                mSelectedAvatar?.let {
                    avatarViewModel.updateChosenAvatar(avatar)
                }
            }

            // Deselecting publishes an empty avatar and clears both builder fields, so the theme
            // has no avatar until another one is picked.
            override fun onUnClick(avatar: String) {
                avatarViewModel.updateChosenAvatar("")
                mSelectedAvatar = null
                editorViewModel.themeBuilder.setAvatarPath("")
                editorViewModel.themeBuilder.setAvatarURL("")
            }
        })
        // Stores the icon in the builder right away, and the chosenCallIconFlow collector sets it
        // again and updates the adapter.
        mCallIconAdapter.setOnClick(object : CallIconAdapter.ICallback {
            override fun onClick(callIcon: CallIcon) {
                if (!reloadAdsNative) {
                    reloadAdsNative = true
                    showNative2()
                }
                editorViewModel.themeBuilder.setCallIcon(callIcon)
                callIcon.let { callIcon ->
                    mSelectedCallIcon = callIcon
                    callIconViewModel.updateChosenCallIcon(mSelectedCallIcon)
                }
            }

            // Deselecting falls back to the empty CallIcon, which reaches the builder through the
            // chosenCallIconFlow collector.
            override fun onUnclick(callIcon: CallIcon) {
                mSelectedCallIcon = CallIcon()
                callIconViewModel.updateChosenCallIcon(mSelectedCallIcon)
            }
        })
        binding.tabCategory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The Top tab at position 0 does not trigger the ad, and neither does a null tab.
                if (tab != null && tab.position != 0) {
                    if (!reloadAdsNative) {
                        reloadAdsNative = true
                        showNative2()
                    }
                }
                // Selected tabs get white bold text on the gradient background, and unselected
                // tabs get grey normal text on white.
                setTabTextSize(
                    tab,
                    R.color.white,
                    Typeface.BOLD,
                    background = R.drawable.bg_gradient_pink_orange_corner_10x
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextSize(
                    tab,
                    R.color.grey_710000,
                    Typeface.NORMAL,
                    background = R.drawable.bg_white_corner_10x
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Requests the avatar and call icon lists. Their results arrive through the LiveData observed
     * in addObservers.
     */
    override fun initData() {
        super.initData()
        avatarViewModel.getAllAvatar()
        callIconViewModel.getAllCallIcon(
            {
                // Posting to the main looper keeps the view change on the UI thread, whichever
                // thread calls back. The loading view is hidden through both callbacks alike.
                Handler(Looper.getMainLooper()).post {
                    binding.callIconLoadingView.beGone()
                }
            },
            {
                Handler(Looper.getMainLooper()).post {
                    binding.callIconLoadingView.beGone()
                }
            }
        )
    }

    override fun addObservers() {
        super.addObservers()
        observe(avatarViewModel.avatarListLiveData, ::bindViewAvatar)
        viewLifecycleOwner.lifecycleScope.launch {
            // Routes each chosen avatar. A list item is highlighted in the adapter, any other
            // non-empty value is treated as a local file and loaded into the picker button, and an
            // empty value does neither. In every case the builder path is set.
            avatarViewModel.chosenAvatarFlow.collect {
                if (mListAvatar.contains(it)) {
                    mAvatarAdapter.updateChosenSource(it)
                } else if (it.isNotEmpty()) {
                    updateAvatarGalleryOrCamera(it)
                }
                editorViewModel.themeBuilder.setAvatarPath(it)
            }
        }
        observe(callIconViewModel.callIconListLiveData, ::bindViewCallIcon)
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission updates the adapter highlight and the builder together, so the two
            // cannot disagree.
            callIconViewModel.chosenCallIconFlow.collect {
                mCallIconAdapter.updateChosenCallIcon(it)
                editorViewModel.themeBuilder.setCallIcon(it)
            }
        }
        observe(mainViewModel.getCategoryLiveData(), ::bindViewCategory)
    }

    /**
     * Glide loads the path or URL into the picker button, and the pressed background marks the
     * button as holding the current choice.
     */
    fun updateAvatarGalleryOrCamera(avatarURL: String) {
        Glide.with(requireContext())
            .load(avatarURL)
            .into(binding.ivChooseImage)
        binding.ivChooseImage.setBackgroundResource(R.drawable.bg_avatar_pressed)
    }

    /**
     * Rebuilds the pager from the category list. The categories are sorted by ascending priority,
     * and a synthetic Top category is placed at index 0. For example, priorities 2, 1, 3 become
     * Top followed by the entries with priorities 1, 2 and 3, which makes four pages.
     */
    fun bindViewCategory(list: List<Category>?){
        if (list == null){
            return
        }
        val newList = list.sortedBy{
            it.priority
        }.toMutableList()
        newList.add(0, Category(0, "Top", "", 0))

        val fragmentDataList = mutableListOf<FragmentData>()
        // Each page is a new BackgroundByCategoryFragment that receives its Category before the
        // adapter is built.
        for (i in newList.indices) {
            BackgroundByCategoryFragment().run {
                val category = newList[i]
                setCategory(category)
                fragmentDataList.add(FragmentData(this, category.category))
            }
        }

        val adapter =
            ViewPagerAdapter(requireActivity(), fragmentDataList)

        binding.pagerBackgrounds.adapter = adapter

        // ViewPager2 keeps up to three pages on each side of the visible one alive.
        binding.pagerBackgrounds.offscreenPageLimit = 3
        // This listener only restyles tabs. The ad trigger lives in the listener registered in
        // addEvents.
        binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextSize(
                    tab,
                    R.color.white,
                    Typeface.BOLD,
                    background = R.drawable.bg_gradient_pink_orange_corner_10x
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextSize(
                    tab,
                    R.color.grey_710000,
                    Typeface.NORMAL,
                    background = R.drawable.bg_white_corner_10x
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The mediator inflates a custom tab view for each position and fills it with the category
        // name. setTabTextSize later binds that same layout to restyle it, so the tab must keep
        // this layout.
        TabLayoutMediator(
            binding.tabCategory,
            binding.pagerBackgrounds
        ) { tab, pos ->
            val binding = ItemTabCategoryHomeBinding.inflate(
                LayoutInflater.from(
                    binding.tabCategory.context
                )
            )
            binding.tvTabitemFeatured.text =
                newList[pos].category
            tab.customView = binding.root
        }.attach()
        // The DIY button passes the first AI background: the hub opens on that background's category.
        arguments?.getParcelable<Background>("background")?.let { background ->
            binding.pagerBackgrounds.setCurrentItem(newList.indexOfFirst { it.category == background.category }, false)
        }
    }

    /**
     * Submits the icons and selects the first one only while nothing is chosen. For example, a
     * first load of [a, b] chooses a, while a later reload keeps the current choice. An empty list
     * leaves the empty icon in place.
     */
    fun bindViewCallIcon(list: List<CallIcon>?){
        if (list == null){
            return
        }
        mCallIconAdapter.submitList(list)
        if (mSelectedCallIcon == CallIcon() && list.isNotEmpty()){
            callIconViewModel.updateChosenCallIcon(list[0])
            mSelectedCallIcon = list[0]
        }
    }

    /**
     * Records the list for the collector, submits it, and picks the first avatar only while
     * mSelectedAvatar is null. Because onUnClick sets it back to null, a later rebind after a
     * deselection selects the first avatar again.
     */
    fun bindViewAvatar(list: List<String>?){
        if (list == null){
            return
        }
        mListAvatar = list.toMutableList()
        mAvatarAdapter.submitList(list)
        if (mSelectedAvatar == null && list.isNotEmpty()){
            avatarViewModel.updateChosenAvatar(list[0])
            mSelectedAvatar = list[0]
        }
    }

    /**
     * When the preload has succeeded, the existing ad is shown. Otherwise a new load is started,
     * and it shows the ad itself once it succeeds.
     */
    private fun showNative2() {
        if (loadNativeAd2Success) {
            native2!!.showAds(binding.nativeTopBackground)
        } else {
            native2 = AdsUtils.loadNativeAds(
                requireActivity(),
                binding.nativeTopBackground,
                "N_Top_Background",
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        // native2 is read when the callback fires, so after onDestroyView has
                        // cleared it nothing is shown.
                        if (native2 != null) {
                            native2!!.showAds(binding.nativeTopBackground)
                        }
                    }
                }
            )
        }
    }

    /**
     * Open ads are turned off while this screen is active and turned back on only in
     * onDestroyView.
     */
    override fun onResume() {
        super.onResume()
        AdsUtils.disableOpenAds()
    }

    /**
     * Loads the base ad slot through the inherited loadNative and preloads native2 into the same
     * container. A successful preload only sets the flag; showing the ad waits for showNative2.
     */
    private fun loadNative() {
        loadNative("N_Top_Background", binding.nativeTopBackground)
        native2 = AdsUtils.loadNativeAds(
            requireActivity(),
            binding.nativeTopBackground,
            "N_Top_Background",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    loadNativeAd2Success = true
                }
            }
        )
    }

    /**
     * Turns open ads back on, destroys both native ads, and resets the preload state so the next
     * view starts fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AdsUtils.enableOpenAds()
        native?.destroyAds()
        native2?.destroyAds()
        native2 = null
        loadNativeAd2Success = false
    }

    override fun onFromGalleryTypeChosen() {
        checkStoragePermission()
    }

    override fun onTakePhotoChosen() {
        checkCameraPermission()
    }

    override fun onAvatarAvailableTypeChosen() {

    }

    /**
     * A gallery pick needs only READ_MEDIA_IMAGES. Once it is granted, the picker opens in
     * gallery-only mode with an oval crop, a maximum size of 180 by 180, and a single PNG or JPEG
     * image.
     */
    private fun checkStoragePermission() {

        XXPermissions.with(this)
            .permission(listOf("android.permission.READ_MEDIA_IMAGES"))
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    if (allGranted) {
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission4_Click_Yes")
                        galleryLauncher.launch(
                            ImagePicker.with(requireActivity())
                                .crop()
                                .cropOval()
                                .maxResultSize(180, 180, true)
                                .galleryOnly()
                                .setMultipleAllowed(false)
                                .galleryMimeTypes(
                                    arrayOf(
                                        "image/png",
                                        "image/jpg",
                                        "image/jpeg"
                                    )
                                )
                                .createIntent()
                        )
                    } else {
                        EventLogger.logEvent("Permission4_Click_No")
                        requireContext().toast("Cannot access Gallery!")
                    }
                },
                {}
            )
    }

    /**
     * A camera capture needs both CAMERA and READ_MEDIA_IMAGES, and the picker launches only if
     * all of them are granted. The log and analytics event fire after the launch.
     */
    private fun checkCameraPermission() {
        XXPermissions.with(this)
            .permission(listOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"))
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_camera_and_storage),
                R.drawable.ic_camera_permission,
                { _, allGranted ->
                    if (allGranted) {
                        cameraLauncher.launch(
                            ImagePicker.with(requireActivity())
                                .crop()
                                .cropOval()
                                .maxResultSize(180, 180, true)
                                .cameraOnly()
                                .createIntent()
                        )
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission4_Click_Yes")
                    } else {
                        EventLogger.logEvent("Permission4_Click_No")
                        requireContext().toast("Cannot access storage!")
                    }
                },
                {}
            )
    }

    /**
     * Restyles a tab by binding its existing custom view. A null tab or a tab without a custom
     * view is left alone, and a null background keeps the current one.
     */
    private fun setTabTextSize(
        tab: TabLayout.Tab?,
        textColor: Int,
        typeface: Int,
        background: Int?,
    ) {
        tab?.customView?.let {
            val binding = ItemTabCategoryHomeBinding.bind(it)
            binding.tvTabitemFeatured.setTypeface(null, typeface)
            background?.let {
                binding.tvTabitemFeatured.setBackgroundResource(it)
            }
            binding.tvTabitemFeatured.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    textColor
                )
            )
        }
    }
}
