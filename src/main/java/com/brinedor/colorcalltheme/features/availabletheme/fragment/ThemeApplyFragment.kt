/*
 * Shows a vertical pager of themes from one category, opened on a given theme, and leads the user
 * through applying the theme on show to chosen contacts. The arguments supply the category, which
 * picks the loader, plus an optional theme or an already applied theme; these fill the preview and
 * the editor's shared theme builder. Apply copies the page's theme into that builder. It then asks
 * in turn for audio access, the default dialer role and the overlay permission, and only then does
 * the download view model save the built theme. After a save, handleThemeSaveDone writes the theme
 * as JSON for each phone number, stores it in the database and navigates to the done screen.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadSerialQueue
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.FragmentData
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.FragmentThemeApplyBinding
import com.brinedor.colorcalltheme.features.customtheme.popup.ChooseContactsFragment
import com.brinedor.colorcalltheme.features.customtheme.popup.RingtoneChooserFragment
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadViewModel
import com.brinedor.colorcalltheme.features.homescreen.adapter.ViewPagerAdapter
import com.brinedor.colorcalltheme.features.homescreen.viewmodel.ThemeByCategoryViewModel
import com.brinedor.colorcalltheme.features.permisision.FragmentPermissionRationale
import com.brinedor.colorcalltheme.isQPlus
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.RingtoneViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.isTop
import com.brinedor.colorcalltheme.utils.isTopGallery
import com.brinedor.colorcalltheme.utils.isTopTheme
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.colorcalltheme.utils.showErrorToast
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.features.permisision.isGrant
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
The user can choose contacts to apply the theme to.

When saving a set theme for contacts, the user needs to ensure all permissions have been granted.
 */
@AndroidEntryPoint
class ThemeApplyFragment : Hilt_ThemeApplyFragment<FragmentThemeApplyBinding>(), OnPreparedListener,
    RingtoneChooserFragment.OnSetThemeCallListener,
    DoneSetThemeFragment.onDismissDoneScreenListener,
    ChooseContactsFragment.OnShowChooseRingtoneDialogListener,
    ItemThemeDetailFragment.OnBack {
    /**
     * The theme opened from the arguments. It is replaced by whichever page's theme is applied,
     * and the success popup and the done screen read it.
     */
    private var themeData: Theme? = null
    /**
     * A theme applied earlier, taken from the arguments. When present, its local files override
     * the preview and builder values that were set from themeData.
     */
    private var appliedTheme: ThemeApplied? = null

    /**
     * Turns remote video background URLs into local proxy URLs that cache while streaming.
     */
    @Inject
    lateinit var proxy: HttpProxyCacheServer

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to the activity, so the theme builder and the old applied theme are shared beyond
     * this screen; initView resets it with clearData before filling it.
     */
    private val editorViewModel by activityViewModels<EditorViewModel>()

    private var serialQueue: DownloadSerialQueue? = null

    internal val downloadTaskViewModel by viewModels<ThemeDownloadViewModel>()

    private val ringtoneViewModel by activityViewModels<RingtoneViewModel>()

    private val themeByCategoryViewModel by viewModels<ThemeByCategoryViewModel>()
    /**
     * One player for the ringtone preview, created with the fragment. It is reset on pause and
     * before each play, and released only in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Kept across saves on this instance, so a second save reuses the drawing bitmap file name
     * that the first one picked.
     */
    private var themeToSave: ThemeApplied = ThemeApplied()
    /**
     * A default-constructed ringtone for the speaker button. If its uri can't be opened,
     * playRingtone falls back to the system alarm sound.
     */
    private val defaultRingtone = Ringtone()
    /**
     * Numbers from the contact picker. They go back to the picker as its preselection, and are
     * copied into the builder on apply only when not empty.
     */
    private var selectedContacts: Set<String> = mutableSetOf()
    /**
     * The page to show when the pager is built again. Page swipes and the CURRENT_THEME result
     * update it.
     */
    private var currentIndex: Int = 0
    private var fragments: MutableList<FragmentData>? = null

    /**
     * Themes in the pager's page order; empty until the category list arrives.
     */
    private var mThemeList: List<Theme> = mutableListOf()

    override fun getDataBinding(): FragmentThemeApplyBinding =
        FragmentThemeApplyBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        initSwipeUp()
        // The first matching check wins, so a category that passes more than one check loads only
        // the first one's list. Without a category nothing is requested and the pager stays empty.
        val category = requireArguments().getParcelable<Category>("category")
        with(themeByCategoryViewModel) {
            if (category != null) {
                when {
                    isTopTheme(category.category) -> getTrendingTheme()
                    // The three callbacks passed here do nothing.
                    isTop(category.category) -> getAllTopThemes({}, {}, {})
                    isTopGallery(category.category) -> getTopGalleryTheme()
                    else -> getThemeByCategory(category)
                }
            }
        }

        // Result of the contact picker. A missing array clears the selection instead of keeping
        // the old one.
        setFragmentResultListener("CONTACT_LIST") { _, bundle ->
            val resultArray = bundle.getStringArray("CONTACT_LIST")
            selectedContacts = resultArray?.toMutableSet() ?: mutableSetOf()
            // The page on show applies the theme, so it gets the chosen numbers too.
            childFragmentManager.setFragmentResult("CONTACT_LIST", bundle)
        }
        loadBanner("C_Bottom_Set_Theme", binding.bannerCollapseSetTheme)
        Timber.tag("screen").d("Theme")
        EventLogger.logScreen("Theme", javaClass.simpleName)
        // The shared builder is reset before the blocks below fill it for this theme.
        editorViewModel.clearData()
        themeData = requireArguments().getParcelable("theme")
        appliedTheme = requireArguments().getParcelable("appliedTheme")
        binding.vdBackground.setOnPreparedListener(this)
        themeData?.let { theme ->
            binding.imgAvatar.load(theme.avatar) {
                size(256, 256)
                diskCacheKey(theme.avatar)
            }
            // Whether the background is a video is judged from the file path generated from its
            // URL. Only a path ending in .mp4 is streamed through the proxy, with the remote URL
            // used as the preview image.
            val path = FileExt.genFilePathFromURL(requireContext(), theme.backGround)
            if (path.endsWith(".mp4")) {
                val url = proxy.getProxyUrl(theme.backGround)
                binding.vdBackground.setPreviewImage(theme.backGround.toUri())
                binding.vdBackground.setMedia(url.toUri())
            }
            // The still image loads in every case; the video view is made visible only in
            // onPrepared. The "full" suffix stores this 400x800 copy under its own disk cache key
            // rather than the bare URL.
            binding.imgBackground.load(theme.backGround) {
                size(400, 800)
                diskCacheKey(theme.backGround + "full")
            }

            // Any call icon type other than "json", including an empty one, is drawn as an image.
            if (theme.callIcon.type == "json") {
                binding.callButtonView.setType("json")
            } else {
                binding.callButtonView.setType("image")
            }
            binding.callButtonView.setCallIconFromUrl(theme.callIcon)
            binding.callButtonView.setUpAnimation()

            binding.txtScreenTitle.text = theme.title
            binding.txtNote.text = theme.note
            // The id is widened to Long for the builder. onClickApply later overwrites these same
            // fields with the applied page's theme.
            editorViewModel.themeBuilder.setId(theme.id.toLong())
            editorViewModel.themeBuilder.setIsCustom(false)
            editorViewModel.themeBuilder.setAvatarURL(theme.avatar)
            editorViewModel.themeBuilder.setAvatarPath(
                FileExt.genFilePathFromURL(
                    requireContext(),
                    theme.avatar
                )
            )
            editorViewModel.themeBuilder.setBackgroundURL(theme.backGround)
            editorViewModel.themeBuilder.setBackgroundPath(
                FileExt.genFilePathFromURL(
                    requireContext(),
                    theme.backGround
                )
            )
            editorViewModel.themeBuilder.setCallIcon(theme.callIcon)
        }

        // This runs after the themeData block, so an applied theme's local paths, id, call icon
        // and chosen contacts win over the values set above.
        appliedTheme?.let {
            // Kept so that handleThemeSaveDone can clear the phone numbers this theme was stored
            // under before saving the new one.
            editorViewModel.setOldThemeApplied(it)
            Timber.tag("Theme").d(it.callIcon.toString())
            // Media here comes from local files, not URLs.
            if (FileExt.isVideo(it.backgroundPath)) {
                binding.vdBackground.setMedia(Uri.parse(File(it.backgroundPath).absolutePath))
            } else {
                binding.imgBackground.load(File(it.backgroundPath))
            }
            binding.imgAvatar.load(File(it.avatarPath)) {
                size(180, 180)
            }
            binding.callButtonView.setType(it.callIcon.type)
            binding.callButtonView.setCallIconFromFile(it.callIcon)
            binding.callButtonView.setUpAnimation()

            editorViewModel.themeBuilder.setId(it.id)
            editorViewModel.themeBuilder.setIsCustom(false)
            editorViewModel.themeBuilder.setAvatarURL(it.avatarURL)
            editorViewModel.themeBuilder.setAvatarPath(it.avatarPath)
            editorViewModel.themeBuilder.setBackgroundURL(it.backgroundURL)
            editorViewModel.themeBuilder.setBackgroundPath(it.backgroundPath)
            editorViewModel.themeBuilder.setCallIcon(it.callIcon)
            editorViewModel.themeBuilder.setChosenContacts(it.chosenContacts)

        }
    }

    private fun initSwipeUp() {
        // The key defaults to true, so the hint shows only on the first open ever. The flag is
        // cleared at once, so later opens skip the hint even if this one is cut short.
        val firstOpenSwipeUp =
            Hawk.get<Boolean>("IS_FIRST_OPEN_THEME_DETAIL", true)
        if (firstOpenSwipeUp) {
            Hawk.put("IS_FIRST_OPEN_THEME_DETAIL", false)
            binding.llSwipeUp.beVisible()

            // ABSOLUTE values are pixels. The arrow moves from 0 to 100 px down over 5000 ms, then
            // back, repeating without end.
            val animation = TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 100f
            )
            animation.duration = 5000
            animation.repeatCount = TranslateAnimation.INFINITE
            animation.repeatMode = TranslateAnimation.REVERSE
            animation.interpolator = LinearInterpolator()
            binding.ivSwipeUp.animation = animation

            // After 5000 ms, one downward pass, the hint is hidden and its animation cleared,
            // whatever point the animation has reached.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.llSwipeUp.beGone()
                binding.ivSwipeUp.clearAnimation()
            }, 5000)
        } else {
            binding.llSwipeUp.beGone()
        }
    }


    override fun addEvents() {
        super.addEvents()
        binding.btnBack.setOnClickListener {
            EventLogger.logEvent("Theme_Click_Back")
            findNavController().popBackStack()
        }
        binding.btnChooseContact.setOnClickWithDebounce(block = {
            onClickContact()
        })
        binding.btnPlayRingtone.setOnClickWithDebounce {
            onClickRington()
        }
        // The page is looked up in fragments by the pager's current item. With no pages, or a page
        // that isn't a detail page, the click does nothing.
        binding.btnApply.setOnClickWithDebounce {
            // The theme of the page on show. One still locked behind the reward ad goes through
            // that page's own Apply, which asks for the ad first.
            val page = fragments?.getOrNull(binding.viewPager.currentItem)?.fragment as? ItemThemeDetailFragment
            if (page?.binding?.ivAds?.isVisible == true) page.binding.btnApply.performClick()
            else page?.arguments?.getParcelable<Theme>("theme")?.let(::onClickApply)
        }
        // This only records the position; initViewPager uses it to restore the page when the view
        // is rebuilt.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
            }
        })

    }

    /**
     * The preview stops whenever the screen leaves the foreground, and the button goes back to its
     * stopped icon.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer.reset()
        binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
    }

    override fun observeTag() {
        super.observeTag()
        // Hides the bottom navigation while this screen is up.
        mainViewModel.updateBottomNavigationViewVisibility(false)
    }

    private fun onClickContact() {
        // A playing preview is stopped before the permission dialog and the picker open.
        if (mediaPlayer.isPlaying) mediaPlayer.reset()
        EventLogger.logEvent("Theme_Click_Choose")
        checkReadContactsPermission()
    }

    /**
     * Works as a toggle: a playing preview is reset, a stopped one starts the default ringtone.
     * The pause icon marks the stopped state and the play icon the playing one.
     */
    private fun onClickRington() {
        EventLogger.logEvent("Theme_Click_Speaker")
        if (mediaPlayer.isPlaying) {
            mediaPlayer.apply {
                reset()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
            }
        } else {
            playRingtone(ringtone = defaultRingtone)
        }
    }

    /**
     * Fills the shared builder from the page's theme and starts the permission chain: audio, then
     * default dialer, then overlay, and after that the save. The builder is read only when
     * saveTheme builds it, so any change before that point still counts.
     */
    private fun onClickApply(theme: Theme) {
        // Done and the pop-up after the save show the theme applied
        themeData = theme
        editorViewModel.themeBuilder.setCallIcon(theme.callIcon)
        editorViewModel.themeBuilder.setAvatarURL(theme.avatar)
        editorViewModel.themeBuilder.setAvatarPath(FileExt.genFilePathFromURL(requireContext(), theme.avatar))
        // With none chosen here, the page's numbers stay: every contact, as in the picker
        if (selectedContacts.isNotEmpty()) editorViewModel.themeBuilder.setChosenContacts(selectedContacts.toList())
        editorViewModel.themeBuilder.setId(theme.id.toLong())
        editorViewModel.themeBuilder.setBackgroundURL(theme.backGround)
        editorViewModel.themeBuilder.setBackgroundPath(FileExt.genFilePathFromURL(requireContext(), theme.backGround))
        requestReadAudioPermission()
    }


    /**
     * The player is reset first because setDataSource needs a reset player. If the ringtone uri
     * fails, the default alarm sound is tried. If that fails too, prepare throws and the outer
     * catch shows the toast. Looping keeps the preview going until something resets it.
     */
    private fun playRingtone(ringtone: Ringtone) {
        try {
            mediaPlayer.apply {
                reset()
                try {
                    setDataSource(
                        requireContext(),
                        Uri.parse(ringtone.uri)
                    )
                } catch (ex: Exception) {
                    try {
                        setDataSource(
                            requireContext(),
                            RingtoneManager.getDefaultUri(
                                RingtoneManager.TYPE_ALARM
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                isLooping = true
                // prepare runs synchronously on the calling thread before start.
                prepare()
                start()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_play)
            }
        } catch (e: Exception) {
            requireContext().toast("An error occurred while playing ringtone")
            e.printStackTrace()
        }
    }

    override fun addObservers() {
        super.addObservers()
        mediaPlayer.setOnCompletionListener {
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        }

        // Collection runs only while the screen is resumed and starts again on each resume. Every
        // non-null ringtone it receives starts playback of that ringtone.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ringtoneViewModel.phoneRingtone.collect { ringtone ->
                    ringtone?.let {
                        playRingtone(it)
                    }
                }
            }
        }
        // the save this screen starts reports through its own download states
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { ThemeDownloadStateObserver(this@ThemeApplyFragment).observe() }
        }
        // Every new list rebuilds the pager from scratch.
        observe(themeByCategoryViewModel.themeByCategoryLiveData) { mThemeList ->
            initViewPager(mThemeList)
        }
    }

    /**
     * When access is granted the picker opens. A denial only logs and shows a toast, and the
     * current selection stays as it was.
     */
    private fun checkReadContactsPermission() {
        val requestPermissions = listOf(Manifest.permission.READ_CONTACTS)
        requestWithRationale(
            requestPermissions = XXPermissions.with(this).permission(requestPermissions),
            activity = requireActivity() as AppCompatActivity,
            description = getString(R.string.description_contact_and_phone_permission),
            iconId = R.drawable.ic_contact_permission,
            OnPermissionCallback { _, isGranted ->
                if (isGranted) {
                    EventLogger.logEvent("Permission1_Click_Yes")
                    showChooseContactScreen()
                } else {
                    EventLogger.logEvent("Permission1_Click_No")
                    requireContext().toast("Failed to access contacts!")
                }
            }
        ) {}
    }

    /**
     * If the app isn't the default dialer, the role is requested first and the overlay check
     * follows only from a successful onActivityResult. Otherwise the overlay check runs at once.
     * Either way the save comes only after the dialer step.
     */
    private fun requestDefaultPermissions() {
        if (!requireContext().isDefaultDialer()) {
            requestRole()
        } else {

            checkOverlayPermission()
        }
    }

    /**
     * On Q and later the dialer role is requested through RoleManager; older versions send the
     * change-default-dialer intent with this package. Both use request code 123, which
     * onActivityResult matches. Only the older branch catches a missing activity.
     */
    private fun requestRole() {
        if (isQPlus()) {
            val roleManager =
                requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            startActivityForResult(intent, 123)
        } else {
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireContext().packageName
                )
                try {
                    startActivityForResult(this, 123)
                } catch (e: ActivityNotFoundException) {
                    requireContext().toast(R.string.no_app_found)
                } catch (e: Exception) {
                    requireContext().showErrorToast(e)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is handled. RESULT_OK moves on to the overlay check; any other
        // result ends the apply flow with a toast.
        when (requestCode) {
            123 -> {
                if (resultCode == Activity.RESULT_OK) {
                    EventLogger.logEvent("Permission1_Click_Yes")
                    if (requireActivity() is MainActivity) {
                        val mainActivity = requireActivity() as MainActivity
                        // MIUI devices get an extra reminder about showing on the lock screen, but
                        // only while the preference flag asks for it.
                        if (mainActivity.isMiUi() && SharedPreferencesExt.shouldRemindShowOnLockScreen) {
                            mainActivity.showNotificationRemindShowOnLockScreen()
                        }
                    }
                    // perform action when user changes default app
                    checkOverlayPermission()
                } else {
                    EventLogger.logEvent("Permission1_Click_No")
                    requireContext().toast("Failed!")
                }
            }
        }
    }

    /**
     * When the overlay permission is missing, the rationale dialog requests it and saves only if
     * it is granted. When it is already held, the theme is saved at once. Both paths give
     * saveTheme a fresh build of the builder as it stands at that moment.
     */
    private fun checkOverlayPermission() {
        super.onResume()
        if (!isGrant(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            val rationaleFragment = FragmentPermissionRationale.newInstance(
                description = getString(R.string.description_overlay_permission),
                iconId = R.drawable.ic_overlay_permisssion,
            ) { _, isGranted ->
                if (isGranted) {
                    downloadTaskViewModel.saveTheme(
                        editorViewModel.themeBuilder
                            .build(),
                        requireContext()
                    )
                    Timber.tag("permission").d("overlay Granted")
                    EventLogger.logEvent("Permission2_Click_Yes")
                } else {
                    EventLogger.logEvent("Permission2_Click_No")
                    Timber.tag("permission").d("overlay Granted false")
                    requireContext().toast("Color theme can't make sure display call screen without overlay permission!")
                }
            }
            rationaleFragment.permissions(listOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
            rationaleFragment.show(
                requireActivity().supportFragmentManager,
                "OverlayPermissionRequest"
            )
        } else {
            downloadTaskViewModel.saveTheme(
                editorViewModel.themeBuilder
                    .build(),
                requireContext()
            )
        }
    }

    /**
     * Finishes a save. It resets the download state, writes any drawing bitmap, stamps and stores
     * the theme, rewrites the mapping for each number, then shows success. The old applied theme's
     * numbers are cleared before the new ones are written, so a number in both lists ends up with
     * the new theme.
     */
    internal fun handleThemeSaveDone() {
        downloadTaskViewModel.resetState()
        editorViewModel.drawingViewBitmap?.apply {
            // The first save on this instance names the file "<current ms>.png" and stores the
            // name in the builder. Later saves overwrite that same file.
            if (themeToSave.drawViewBitmapPath.isEmpty()) {
                val path = "${System.currentTimeMillis()}.png"
                FileExt.saveBitmap(requireContext(), this, path)
                editorViewModel.themeBuilder.setDrawViewBitmapPath(path)
                themeToSave = editorViewModel.themeBuilder.build()
            } else {
                FileExt.saveBitmap(requireContext(), this, themeToSave.drawViewBitmapPath)
            }

        }
        // The timestamp makes the JSON for this save differ from earlier saves of the same theme.
        themeToSave = editorViewModel.themeBuilder.setTimestamp(System.currentTimeMillis()).build()
        val themeApplyJson = Gson().toJson(themeToSave)

        // Old entries are found by matching stored values against the old theme's JSON. Only
        // numbers whose stored string equals that JSON exactly are cleared, by setting them to an
        // empty string.
        editorViewModel.getOldThemeApplied()?.let { oldTheme ->
            val gsonOldTheme = Gson().toJson(oldTheme)
            if (gsonOldTheme != null) {
                val oldContactList = SharedPreferencesExt.getMatchingKeyByValue(gsonOldTheme)
                oldContactList.forEach { contact ->
                    Timber.tag("oldContact").d(contact)
                    SharedPreferencesExt.setThemeForPhoneNumber(contact, "")
                }
            }
        }

        Timber.tag("themeToSave").d(themeApplyJson)
        editorViewModel.addThemeAppliedToDatabase(themeToSave)

        // Each chosen number is mapped to the full JSON of the theme. With no chosen contacts, no
        // number is mapped.
        themeToSave.chosenContacts.forEach { contact ->
            SharedPreferencesExt.setThemeForPhoneNumber(contact, themeApplyJson)
        }

        // With a category, the popup gets true and that category. With no themeData, or a theme
        // without a category, it gets false and an empty string.
        themeData?.let { theme ->
            if (theme.category != null) {
                mainViewModel.showPopupSuccess(true, theme.category!!)
            } else {
                mainViewModel.showPopupSuccess(false, "")
            }
        } ?: kotlin.run {
            mainViewModel.showPopupSuccess(false, "")
        }
        // 1 selects the saved-theme tab for a custom theme, 0 for any other.
        val isTabSavedTheme = if (themeToSave.isCustom) 1 else 0
        mainViewModel.updateCurrentPositionSavedTheme(isTabSavedTheme)
        showSuccessSetTheme()
    }


    /**
     * The banner is destroyed before navigating. The work is posted to the main looper, so it runs
     * after the current call returns. The Background carries the theme's category and URL, with
     * empty strings when themeData is null, and the bundle is what navigateSafe passes to the done
     * screen.
     */
    private fun showSuccessSetTheme() {
        getBanner()?.destroyAds()
        Handler(Looper.getMainLooper()).post {
            var doneSetThemeDialog: DoneSetThemeFragment? =
                DoneSetThemeFragment()
            doneSetThemeDialog?.setOnDismissListener(this)
            val bundle = Bundle()
            val category = arguments?.getParcelable<Category>(
                "category"
            )
            val background = Background(
                category = themeData?.category ?: "",
                url = themeData?.backGround ?: "",
                top = true,
                thumb = themeData?.thumb,
                callIcon = themeData?.callIcon
            )

            bundle.putParcelable(
                "category",
                category
            )
            bundle.putParcelable(
                "background",
                background
            )
            bundle.putBoolean("isTop", true)
            doneSetThemeDialog?.setArguments(bundle)

            doneSetThemeDialog?.let { dialog ->
                findNavController().navigateSafe(
                    R.id.action_themeApplyFragment_to_doneSetThemeFragment, bundle
                )
            }
        }
    }

    /**
     * Navigation waits 200 ms after the permission callback. The current selection goes to the
     * picker as its preselected numbers.
     */
    private fun showChooseContactScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            val action =
                ThemeApplyFragmentDirections.actionThemeApplyFragmentToChooseContactsFragment(
                    selectedContacts.toTypedArray()
                )
            findNavController().navigateSafe(action)
        }, 200)

    }

    /**
     * The listener is registered on every resume; a new listener for the same key replaces the old
     * one. indexOfFirst gives -1 when no id matches, and the index takes effect only the next time
     * the pager is built.
     */
    override fun onResume() {
        super.onResume()
        setFragmentResultListener("CURRENT_THEME") { _, bundle ->
            val currentTheme = bundle.getParcelable<Theme>("CURRENT_THEME")
            if (currentTheme != null && mThemeList.isNotEmpty()) {
                currentIndex = mThemeList.indexOfFirst { theme ->
                    theme.id == currentTheme.id
                }
            }
        }
    }

    /**
     * Called when the video is ready. The view is shown, muted, has no controls and loops.
     */
    override fun onPrepared() {
        binding.vdBackground.beVisible()
        binding.vdBackground.videoControls = null
        binding.vdBackground.volume = 0f
        // 1: repeat the current video
        binding.vdBackground.setRepeatMode(1)
        binding.vdBackground.start()
    }

    /**
     * Pages release their resources and are removed from the child manager at once, before super,
     * so a recreated view builds fresh pages. commitNowAllowingStateLoss lets this run even after
     * state has been saved.
     */
    override fun onDestroyView() {
        fragments?.forEach {
            val fragment = it.fragment
            if (fragment is ItemThemeDetailFragment) fragment.release()
        }
        themeByCategoryViewModel.themeByCategoryLiveData.removeObservers(this)
        // The pages go with the view; the view made again builds its own.
        childFragmentManager.beginTransaction().apply {
            fragments?.forEach { page -> page.fragment?.takeIf { it.isAdded }?.let { remove(it) } }
        }.commitNowAllowingStateLoss()
        super.onDestroyView()
        getBanner()?.destroyAds()
    }

    /**
     * The queue and the player live as long as the fragment, not its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        serialQueue?.shutdown()
        mediaPlayer.release()
    }


    /**
     * The ringtone chooser's callback continues to the dialer and overlay steps.
     */
    override fun onSetThemeCallChosen() {
        requestDefaultPermissions()
    }

    /**
     * Resets the popup flag, and reloads the banner only when getBanner returns none.
     */
    override fun onDismissDoneScreen() {
        mainViewModel.showPopupSuccess(false, "")
        if (getBanner() == null) loadBanner("C_Bottom_Set_Theme", binding.bannerCollapseSetTheme)
    }

    /**
     * Continues the permission chain, then pops every entry on the parent manager's back stack.
     */
    override fun onShowChooseRingtoneDialog() {
        requestDefaultPermissions()
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Only a full grant continues to requestDefaultPermissions. A partial grant does nothing, and
     * a denial ends the apply flow with a toast.
     */
    private fun requestReadAudioPermission() {
        val requestPermissions = Manifest.permission.READ_MEDIA_AUDIO

        requestWithRationale(
            requestPermissions = XXPermissions.with(this).permission(requestPermissions),
            activity = requireActivity() as AppCompatActivity,
            description = getString(R.string.description_audio_and_storage),
            iconId = R.drawable.ic_ringtone_permission,
            object : OnPermissionCallback {
                override fun onGranted(allPermissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        Timber.tag("Granted").d("Camera")
                        EventLogger.logEvent("Permission5_Click_Yes")
                        requestDefaultPermissions()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    EventLogger.logEvent("Permission5_Click_No")
                    requireContext().toast("Cannot choose ringtone from files without storage read permission.")
                }
            }
        ) {}
    }

    internal fun initViewPager(themeList: List<Theme>) {
        // A copy in page order is kept so the CURRENT_THEME lookup can search this list.
        mThemeList = themeList.sortedWith(compareByDescending { it.id == themeData?.id })
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        fragments = mutableListOf()
        // The currently opened theme goes first
        mThemeList.forEach { item ->
            val listener = ItemThemeDetailFragment()
            listener.listener = this
            val category = arguments?.getParcelable<Category>("category")

            val bundle = Bundle()
            bundle.putParcelable("theme", item)
            bundle.putParcelable("category", category)

            listener.arguments = bundle
            fragments?.add(
                FragmentData(
                    listener,
                    item.title.toString()
                )
            )
        }
        // The pages are this screen's children, so they go with its view
        val adapter = ViewPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments.orEmpty().toList()
        )
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the visible one alive. The jump is not animated,
        // and on the first build index 0 is the opened theme.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setCurrentItem(currentIndex, false)
    }

    /**
     * Resets the player passed in by the page, not this screen's own preview player.
     */
    override fun onBack(mediaPlayer: MediaPlayer) {
        mediaPlayer.reset()
    }
}
