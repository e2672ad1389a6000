/*
 * Shows a preview of one call-screen theme and lets the user hear the ringtone, pick contacts and
 * apply the theme to them. The theme comes from the "theme" argument (a catalog Theme with remote
 * URLs), the "appliedTheme" argument (an already saved ThemeApplied with local files), or both.
 * Applying first fills the activity-scoped editorViewModel.themeBuilder, then runs a chain of
 * steps: contacts permission, audio permission, default-dialer role, overlay permission, and then
 * handleSetTheme. handleSetTheme either asks for a reward ad on a locked theme or saves through
 * downloadTaskViewModel. handleThemeSaveDone then maps each chosen phone number to the theme's
 * JSON in preferences and navigates to the done screen.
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
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.bumptech.glide.Glide
import com.danikula.videocache.HttpProxyCacheServer
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.data.dto.Category
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.databinding.ItemThemeDetailBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadViewModel
import com.brinedor.colorcalltheme.features.permisision.FragmentPermissionRationale
import com.brinedor.colorcalltheme.features.permisision.isGrant
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.isQPlus
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.dialog.DoneSetThemeFragment
import com.brinedor.colorcalltheme.ui.dialog.GetThemeLimitDialog
import com.brinedor.colorcalltheme.ui.viewmodel.ContactViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.FileExt
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.showErrorToast
import com.brinedor.colorcalltheme.utils.toast
import contacts.core.entities.Contact
import contacts.core.util.phones
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ItemThemeDetailFragment :
    Hilt_ItemThemeDetailFragment<ItemThemeDetailBinding>(),
    OnPreparedListener {

    interface OnBack {
        fun onBack(mediaPlayer: MediaPlayer)
    }

    /**
     * After release the player cannot be prepared again. The reset calls in the lifecycle
     * callbacks sit in try blocks that swallow exceptions, and playRingtone catches its own
     * exceptions and shows a toast.
     */
    fun release() {
        mediaPlayer.release()
    }

    /**
     * Turns a remote video URL into a local proxy URL, so the background video is cached on disk
     * while it streams.
     */
    @Inject
    lateinit var proxy: HttpProxyCacheServer

    /**
     * Activity-scoped, so its themeBuilder and stored old theme are shared with the other screens
     * of the same activity. Every page of this fragment writes into the same builder.
     */
    internal val editorViewModel: EditorViewModel by activityViewModels()

    /**
     * Fragment-scoped, so each theme page has its own save state.
     */
    internal val downloadTaskViewModel: ThemeDownloadViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val contactViewModel: ContactViewModel by viewModels()
    /**
     * Created with the fragment instance, not the view, so it outlives onDestroyView. It is only
     * used for the ringtone preview.
     */
    private val mediaPlayer = MediaPlayer()

    private var themeData: Theme? = null
    /**
     * Either argument may be null. When both are present, the appliedTheme block in initView runs
     * second and replaces the background, avatar and icon set from themeData.
     */
    private var appliedTheme: ThemeApplied? = null

    private val defaultRingtone = Ringtone()

    override fun getDataBinding(): ItemThemeDetailBinding {
        return ItemThemeDetailBinding.inflate(layoutInflater)
    }
    var listener: OnBack? = null

    /**
     * Holds phone numbers, not contact ids. It is replaced wholesale by the picker result in
     * onResume. While it is empty, bindDataContacts fills it with every number found.
     */
    private var selectedContacts = mutableSetOf<String>()

    /**
     * Loads the contacts first, so contactMap can later feed bindDataContacts. clearData runs
     * before the arguments are read and before setOldThemeApplied is called.
     */
    override fun initView() {
        super.initView()

        contactViewModel.getAllContacts("")

        editorViewModel.clearData()

        themeData = requireArguments().getParcelable("theme")
        appliedTheme =
            requireArguments().getParcelable("appliedTheme")

        binding.vdBackground.setOnPreparedListener(this)
        themeData?.also {
            binding.imgAvatar.load(it.avatar) {
                size(256, 256)
                diskCacheKey(it.avatar)
            }
            // Whether the background is a video is decided from the local file path generated for
            // the URL, not from the URL itself. Only the ".mp4" case gets a video source; the
            // video view is made visible later, in onPrepared.
            if (FileExt.genFilePathFromURL(
                    requireContext(),
                    it.backGround
                ).endsWith(".mp4")
            ) {
                // The preview image uses the original URL, while playback uses the proxy URL so
                // the stream is cached.
                val proxyUrl = proxy.getProxyUrl(it.backGround)
                binding.vdBackground.setPreviewImage(Uri.parse(it.backGround))
                binding.vdBackground.setMedia(Uri.parse(proxyUrl))
            }

            // A non-empty thumbnail is preferred. For example, a null or empty thumb loads the
            // full background URL into the same image view instead.
            if (!it.thumb.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(it.thumb)
                    .into(binding.imgBackground)
            } else {
                Glide.with(requireContext())
                    .load(it.backGround)
                    .into(binding.imgBackground)
            }

            // Any icon type other than "json" is shown as an image.
            if (it.callIcon.type == "json") {
                binding.callButtonView.setType("json")
            } else {
                binding.callButtonView.setType("image")
            }

            binding.callButtonView.setCallIconFromUrl(it.callIcon)
            binding.callButtonView.setUpAnimation()
            binding.txtScreenTitle.text = it.title
            binding.txtNote.text = it.note
        }

        // Uses local file paths instead of URLs. Its old value is stored in the editor so that
        // handleThemeSaveDone can clear the numbers that pointed to it.
        appliedTheme?.also {
            editorViewModel.setOldThemeApplied(it)
            Timber.tag("Theme").d(it.callIcon.toString())
            if (FileExt.isVideo(it.backgroundPath)) {
                binding.vdBackground.setMedia(Uri.parse(File(it.backgroundPath).absolutePath))
            } else {
                binding.imgBackground.load(File(it.backgroundPath))
            }

            binding.imgAvatar.load(File(it.avatarPath)) {
                size(180, 180)
            }

            // Unlike the themeData branch, the stored type is passed through as it is.
            binding.callButtonView.setType(it.callIcon.type)

            binding.callButtonView.setCallIconFromFile(it.callIcon)
            binding.callButtonView.setUpAnimation()
        }

        // The limit dialog is created here, once per view, and is used by handleSetTheme and
        // dismissed in onPause and onDestroyView.
        updateUIThemeLimit()
        initDialog()
    }

    override fun addObservers() {
        super.addObservers()
        mediaPlayer.setOnCompletionListener {
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
        }

        lifecycleScope.launch {
            // collectThemeState runs only while the fragment is resumed. It is cancelled when the
            // fragment drops below RESUMED and restarted when it comes back, so a page that is not
            // on show does not react to save state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectThemeState()
            }
        }

        // Every emission of the contact map, including ones caused by reloads from the apply
        // button or the permission callback, pushes the selection to the builder again.
        observe(
            contactViewModel.contactMap,
            ::bindDataContacts,
        )
    }

    /**
     * With nothing chosen yet, every phone number of every contact in the map is added to
     * selectedContacts. The whole set then goes to the builder. Null numbers are skipped, and
     * duplicates collapse because it is a set.
     */
    internal fun bindDataContacts(mapContacts: LinkedHashMap<String, MutableList<Contact>>?) {
        if (mapContacts != null) {
            // As in the contact picker, the numbers chosen there stay the selection.
            if (selectedContacts.isEmpty()) mapContacts.forEach {
                it.value.forEach { contact ->
                    contact.phones().forEach { phone ->
                        phone.number?.let { number ->
                            selectedContacts.add(number)
                        }
                    }
                }
            }

            // Called even when the selection has not changed, so the builder always matches
            // selectedContacts after each contact load.
            editorViewModel.themeBuilder.setChosenContacts(selectedContacts.toList())
        }
    }

    override fun addEvents() {
        super.addEvents()

        binding.btnChooseContact.setOnClickWithDebounce {
            // Stops the preview before the picker opens, so the ringtone does not keep playing
            // behind it.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.reset()
            }
            EventLogger.logEvent("Theme_Click_Choose")

            checkReadContactsPermission()
        }

        binding.btnPlayRingtone.setOnClickListener {
            EventLogger.logEvent("Theme_Click_Speaker")
            // Acts as a toggle: a playing preview is stopped with reset, and otherwise the default
            // Ringtone is started. Each start goes through playRingtone, which resets again first.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.reset()
                binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_pause)
            } else {
                playRingtone(defaultRingtone)
            }
        }

        binding.btnApply.setOnClickWithDebounce {
            // Local paths are derived from the URLs with the same function that initView used to
            // detect a video. Contacts are not set here; they reach the builder through
            // bindDataContacts.
            themeData?.also {
                editorViewModel.themeBuilder.apply {
                    setId(it.id.toLong())
                    setIsCustom(false)
                    setAvatarURL(it.avatar)
                    setAvatarPath(FileExt.genFilePathFromURL(requireContext(), it.avatar))
                    setBackgroundURL(it.backGround)
                    setBackgroundPath(
                        FileExt.genFilePathFromURL(requireContext(), it.backGround),
                    )
                    setCallIcon(it.callIcon)
                }
            }

            appliedTheme?.also {
                editorViewModel.themeBuilder.apply {
                    setId(it.id)
                    setIsCustom(false)
                    setAvatarURL(it.avatarURL)
                    setAvatarPath(it.avatarPath)
                    setBackgroundURL(it.backgroundURL)
                    setBackgroundPath(it.backgroundPath)
                    setCallIcon(it.callIcon)
                    setChosenContacts(it.chosenContacts)

                    // These calls override the values just set from the applied theme. Contacts
                    // come from this screen's selection, and the icon and avatar URL come from
                    // themeData when it is present.
                    setChosenContacts(selectedContacts.toList())
                    themeData?.let { theme ->
                        setCallIcon(theme.callIcon)
                        setAvatarURL(theme.avatar)
                    }
                }
            }

            // Without contacts permission, the chain goes contacts, then dialer role, then
            // overlay, and the audio request is skipped. With it, the chain goes audio, then
            // dialer role, then overlay.
            if (!XXPermissions.isGranted(requireContext(), Permission.READ_CONTACTS)) {
                requestContactPermission()
            } else {
                // Reloading makes contactMap emit again, so bindDataContacts writes the current
                // non-empty selection into the builder before the theme is built.
                if (selectedContacts.isNotEmpty()) {
                    contactViewModel.getAllContacts("")
                }
                requestReadAudioPermission()
            }
        }
    }

    /**
     * Registered on every resume. A new listener for the same key replaces the old one, so only
     * one listener is active per fragment.
     */
    override fun onResume() {
        super.onResume()
        // The apply screen hands the picker's answer on; the page on show takes it.
        setFragmentResultListener("CONTACT_LIST") { _, bundle ->
            val result = bundle.getStringArray("CONTACT_LIST")
            // For example, a result of two numbers makes the selection exactly those two. A
            // missing array empties the set, so the next bindDataContacts call refills it with
            // every contact number.
            selectedContacts = result?.toMutableSet() ?: mutableSetOf()
            // the selection goes to the builder at once, not only when a reload of the contacts ends
            bindDataContacts(contactViewModel.contactMap.value)
        }
    }

    /**
     * Leaving the page closes the reward dialog, stops the preview and puts the button back to its
     * stopped icon. onDestroyView, onStop and onDestroy repeat the same player reset.
     */
    override fun onPause() {
        super.onPause()
        dialogGetLimitTheme?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        // reset can throw on a released player; any exception here is ignored.
        try {
            mediaPlayer.reset()
        } catch (e: Exception) {
        }

        (binding.btnPlayRingtone).setImageResource(R.drawable.ic_ringtone_pause)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogGetLimitTheme?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        try {
            mediaPlayer.reset()
        } catch (e: Exception) {
        }

        (binding.btnPlayRingtone).setImageResource(R.drawable.ic_ringtone_pause)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer.reset()
        } catch (e: Exception) {
        }

        (binding.btnPlayRingtone).setImageResource(R.drawable.ic_ringtone_pause)
    }

    override fun onStop() {
        super.onStop()
        try {
            mediaPlayer.reset()
        } catch (e: Exception) {
        }

        (binding.btnPlayRingtone).setImageResource(R.drawable.ic_ringtone_pause)
    }

    /**
     * Called once the background video is ready. The video is shown without controls and muted, so
     * only the ringtone preview makes sound.
     */
    override fun onPrepared() {
        binding.vdBackground.beVisible()
        binding.vdBackground.videoControls = null
        binding.vdBackground.volume = 0f
        // Repeat the background video endlessly
        binding.vdBackground.setRepeatMode(1)
        binding.vdBackground.start()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the default dialer role request
        if (requestCode == 123) {
            // Success continues the chain at the overlay step. Any other result ends the chain
            // with a toast.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    EventLogger.logEvent("Permission1_Click_Yes")
                    val parent = requireActivity()
                    // The lock-screen reminder is only shown when the host is MainActivity on MIUI
                    // and the preference still asks for it.
                    if (parent is MainActivity) {
                        if (parent.isMiUi() && SharedPreferencesExt.shouldRemindShowOnLockScreen) {
                            parent.showNotificationRemindShowOnLockScreen()
                        }
                    }
                    checkOverlayPermission()
                }

                else -> {
                    EventLogger.logEvent("Permission1_Click_No")
                    requireContext().toast("Failed!")
                }
            }
        }
    }

    /**
     * Used by the apply button. On grant it loads contacts and goes straight on to the dialer-role
     * step; on denial the chain stops with a toast.
     */
    private fun requestContactPermission() {
        XXPermissions
            .with(this)
            .permission(
                listOf(
                    Permission.READ_CONTACTS,
                ),
            ).requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_contact_and_phone_permission),
                R.drawable.ic_contact_permission,
                { _, allGranted ->
                    if (allGranted) {
                        EventLogger.logEvent("Permission1_Click_Yes")
                        contactViewModel.getAllContacts("")
                        requestDefaultPermissions()
                    } else {
                        EventLogger.logEvent("Permission1_Click_No")
                        requireContext().toast("Failed to access contacts!")
                    }
                },
                {},
            )
    }

    /**
     * Used by the choose-contact button. On grant it only opens the picker and does not continue
     * the apply chain.
     */
    private fun checkReadContactsPermission() {
        XXPermissions
            .with(this)
            .permission(
                listOf(
                    Permission.READ_CONTACTS,
                ),
            ).requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_contact_and_phone_permission),
                R.drawable.ic_contact_permission,
                { _, allGranted ->
                    if (allGranted) {
                        EventLogger.logEvent("Permission1_Click_Yes")
                        showChooseContactScreen()
                    } else {
                        EventLogger.logEvent("Permission1_Click_No")
                        requireContext().toast("Failed to access contacts!")
                    }
                },
                {},
            )
    }

    private fun requestReadAudioPermission() {
        XXPermissions
            .with(this)
            .permission(Permission.READ_MEDIA_AUDIO)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_audio_and_storage),
                R.drawable.ic_ringtone_permission,
                object : OnPermissionCallback {
                    // A partial grant (allGranted false) does nothing, so the chain stops without
                    // a message.
                    override fun onGranted(
                        allPermissions: List<String?>,
                        allGranted: Boolean,
                    ) {
                        if (allGranted) {
                            Timber.tag("Granted").d("Camera")
                            EventLogger.logEvent("Permission5_Click_Yes")
                            requestDefaultPermissions()
                        }
                    }

                    // On denial the chain stops here: no dialer, overlay or save step runs.
                    override fun onDenied(
                        permissions: List<String?>,
                        doNotAskAgain: Boolean,
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        EventLogger.logEvent("Permission5_Click_No")
                        requireContext().toast("Cannot choose ringtone from files without storage read permission.")
                    }
                },
                {},
            )
    }

    /**
     * Plays the given ringtone in a loop until something calls reset. If the ringtone URI cannot
     * be set, the default alarm sound is used instead. If that also fails, prepare throws and the
     * outer catch shows the error toast.
     */
    private fun playRingtone(ringtone: Ringtone) {
        try {
            mediaPlayer.reset()
            try {
                mediaPlayer.setDataSource(requireContext(), Uri.parse(ringtone.uri))
            } catch (e: Exception) {
                try {
                    mediaPlayer.setDataSource(
                        requireContext(),
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            mediaPlayer.isLooping = true
            mediaPlayer.prepare()
            mediaPlayer.start()
            // The icon changes only after start succeeds, so a failed start leaves the button
            // showing its stopped state.
            binding.btnPlayRingtone.setImageResource(R.drawable.ic_ringtone_play)
        } catch (e: java.lang.Exception) {
            requireContext().toast("An error occurred while playing ringtone")
            e.printStackTrace()
        }
    }

    /**
     * Navigation is posted 200 ms later on the main thread. The current selection is passed as an
     * array, so the picker opens with those numbers already chosen. Its answer comes back through
     * the CONTACT_LIST result handled in onResume.
     */
    private fun showChooseContactScreen() {
        Handler(
            Looper.getMainLooper(),
        )
            .postDelayed(
                {
                    val action =
                        ThemeApplyFragmentDirections
                            .actionThemeApplyFragmentToChooseContactsFragment(
                                selectedContacts.toTypedArray(),
                            )
                    findNavController().navigateSafe(action)
                },
                200,
            )
    }

    /**
     * If the app already holds the dialer role, the role request is skipped and the overlay check
     * runs directly.
     */
    private fun requestDefaultPermissions() {
        if (!requireContext().isDefaultDialer()) {
            requestRole()
        } else {
            checkOverlayPermission()
        }
    }

    /**
     * Both paths use request code 123, which onActivityResult checks. On Android Q and later the
     * role is requested through RoleManager; before that the telecom change-dialer intent is used.
     * Only the older path catches a missing handler.
     */
    private fun requestRole() {
        if (isQPlus()) {
            val roleManager = requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            startActivityForResult(intent, 123)
        } else {
            val intent =
                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    requireContext().packageName,
                )
            try {
                startActivityForResult(intent, 123)
            } catch (ignored: ActivityNotFoundException) {
                requireContext().toast(R.string.no_app_found)
            } catch (e: Exception) {
                requireContext().showErrorToast(e)
            }
        }
    }

    /**
     * With the overlay permission already granted, the theme is set at once. Otherwise the
     * rationale dialog asks for it, and a denial ends the chain with a toast.
     */
    private fun checkOverlayPermission() {
        if (isGrant(this, Manifest.permission.SYSTEM_ALERT_WINDOW).not()) {
            val description = getString(R.string.description_overlay_permission)
            FragmentPermissionRationale.newInstance(
                description,
                R.drawable.ic_overlay_permisssion
            ) { _, allGranted ->
                if (allGranted) {
                    handleSetTheme()
                    Timber.tag("permission").d("overlay Granted")
                    EventLogger.logEvent("Permission2_Click_Yes")
                } else {
                    EventLogger.logEvent("Permission2_Click_No")
                    Timber.tag("permission").d("overlay Granted false")
                    requireContext().toast("Color theme can't make sure display call screen without overlay permission!")
                }
            }.apply {
                permissions(
                    listOf(
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                    ),
                )
            }.show(requireActivity().supportFragmentManager, "OverlayPermissionRequest")
        } else {
            handleSetTheme()
        }
    }

    /**
     * When the reward is earned, the unlock is recorded, the ad badge is refreshed and the theme
     * is saved from the builder as it is at that moment.
     */
    private fun showRewardAds(theme: Theme) {
        val act = requireActivity()
        act.let {
            showReward(
                act,
                "R_Feature_Theme",
            ) {
                SharedPreferencesExt.addUnlockTheme(theme.id)
                updateUIThemeLimit()
                downloadTaskViewModel.saveTheme(editorViewModel.themeBuilder.build(), requireContext())
            }
        }
    }

    /**
     * Without consent, no lock check is made and the theme is saved directly. With consent, a
     * locked theme that is not yet unlocked opens the reward dialog; every other theme is saved.
     * The theme is built at call time, so it carries the contacts bound by then.
     */
    private fun handleSetTheme() {
        if (SharedPreferencesExt.isConsentAccepted()) {
            val theme = themeData
            if (theme != null && theme.lock && !SharedPreferencesExt.isThemeUnlocked("unlock${theme.id}")) {
                EventLogger.logEvent("Feature_Click_Unlock")
                dialogGetLimitTheme?.apply {
                    show()
                } ?: requireContext().toast("An error occurred while trying to get reward!")
            } else {
                val themeToSave = editorViewModel.themeBuilder.build()
                downloadTaskViewModel.saveTheme(themeToSave, requireContext())
                EventLogger.logEvent("Feature_Click_Theme")
            }
        } else {
            val themeToSave = editorViewModel.themeBuilder.build()
            downloadTaskViewModel.saveTheme(themeToSave, requireContext())
        }
    }

    /**
     * Kept across saves, so a drawing bitmap path chosen on the first save is reused, and later
     * saves overwrite the same file.
     */
    private var themeToSave: ThemeApplied = ThemeApplied()
    /**
     * Runs the post-save steps in order: reset the download state, store the drawing bitmap,
     * rebuild the theme with a timestamp, clear the numbers of the old theme, store the new one,
     * then show the success screen.
     */
    internal fun handleThemeSaveDone() {
        downloadTaskViewModel.resetState()

        // On the first save the file is named "<current millis>.png" and that name goes into the
        // builder. Later saves reuse the stored name.
        editorViewModel.drawingViewBitmap?.let { bitmap ->
            if (themeToSave.drawViewBitmapPath.isEmpty()) {
                val imagePathName = "${System.currentTimeMillis()}.png"
                FileExt.saveBitmap(requireContext(), bitmap, imagePathName)
                editorViewModel.themeBuilder.setDrawViewBitmapPath(imagePathName)
                themeToSave = editorViewModel.themeBuilder.build()
            } else {
                FileExt.saveBitmap(requireContext(), bitmap, themeToSave.drawViewBitmapPath)
            }
        }
        themeToSave =
            editorViewModel.themeBuilder
                .setTimestamp(System.currentTimeMillis())
                .build()
        // This JSON is the exact value written for each chosen number below.
        val themeString = Gson().toJson(themeToSave)

        var oldContact: String
        // Finds every preference key whose value equals the JSON of the old applied theme and
        // blanks it. This runs before the new numbers are written, so a number that is in both the
        // old and new selection ends up with the new theme.
        editorViewModel.getOldThemeApplied()?.also {
            oldContact = Gson().toJson(it)
            oldContact?.let { contact ->
                val listKeyOfOldContact = SharedPreferencesExt.getMatchingKeyByValue(contact)
                listKeyOfOldContact.forEach {
                    Timber.tag("oldContact").d(it)
                    SharedPreferencesExt.setThemeForPhoneNumber(it, "")
                }
            }
        }

        Timber.tag("themeToSave").d(themeString)
        editorViewModel.addThemeAppliedToDatabase(themeToSave)

        // One preference entry per chosen number, each holding the full theme JSON.
        themeToSave.chosenContacts.forEach {
            SharedPreferencesExt.setThemeForPhoneNumber(it, themeString)
        }

        // The popup gets the category name only when the catalog theme has one; otherwise it gets
        // false and an empty name.
        themeData?.also {
            val categoryName = it.category
            if (categoryName != null) {
                mainViewModel.showPopupSuccess(true, categoryName)
            } else {
                mainViewModel.showPopupSuccess(false, "")
            }
        } ?: mainViewModel.showPopupSuccess(false, "")

        // The saved-theme tab position is 0 for catalog themes and 1 for custom ones.
        var currentPositionSavedTheme = 0
        if (themeToSave.isCustom) {
            currentPositionSavedTheme = 1
        }
        mainViewModel.updateCurrentPositionSavedTheme(currentPositionSavedTheme)
        showSuccessSetTheme()
    }

    /**
     * The banner is destroyed first, then navigation is posted to the main thread. The done screen
     * receives this fragment's "category" argument and a Background built from themeData, with
     * empty strings for a missing category or URL.
     */
    private fun showSuccessSetTheme() {
        getBanner()?.destroyAds()
        Handler(Looper.getMainLooper())
            .post {
                val doneSetThemeFragment = DoneSetThemeFragment()
                val category = arguments?.getParcelable<Category>("category")
                val bgSaved =
                    Background(
                        category = themeData?.category ?: "",
                        url = themeData?.backGround ?: "",
                        thumb = themeData?.thumb,
                        callIcon = themeData?.callIcon
                    )
                val bundle =
                    bundleOf(
                        "category" to category,
                        "background" to bgSaved,
                        "isTop" to true,
                        "IS_BACKGROUND" to false,
                    )

                doneSetThemeFragment.arguments = bundle
                findNavController().navigateSafe(
                    R.id.action_themeApplyFragment_to_doneSetThemeFragment,
                    bundle,
                )
            }
    }

    /**
     * The ad badge shows only when consent is accepted and themeData is locked and not unlocked.
     * This is the same condition that makes handleSetTheme open the reward dialog; with no
     * themeData the badge is hidden.
     */
    internal fun updateUIThemeLimit() {
        if (!SharedPreferencesExt.isConsentAccepted()) {
            binding.ivAds.beGone()
        } else {
            themeData?.let { theme ->
                if (theme.lock && !SharedPreferencesExt.isThemeUnlocked("unlock${theme.id}")) {
                    binding.ivAds.beVisible()
                } else {
                    binding.ivAds.beGone()
                }
            } ?: binding.ivAds.beGone()
        }
    }

    private var dialogGetLimitTheme: GetThemeLimitDialog? = null

    /**
     * Watching the ad leads to showRewardAds for the catalog theme of this page.
     */
    private fun initDialog() {
        dialogGetLimitTheme =
            GetThemeLimitDialog(
                requireContext(),
                object : GetThemeLimitDialog.OnClickListener {
                    override fun clickWatchAds() {
                        showRewardAds(themeData!!)
                    }
                },
            )
    }
}
