/*
 * Hosts the app's main screen: a bottom navigation bar over a NavHostFragment, a floating button
 * that opens a custom theme, and the bottom banner, with locale handling routed through a
 * LocalizationActivityDelegate. onCreate runs a fixed sequence: locale setup, Hawk storage, UI
 * wiring, the rating prompt, permissions, and background data fetching. The dialer setup is a
 * chain of calls: initPermissions shows an instruction dialog, its onGotInstruction callback asks
 * for the default-dialer role, and onActivityResult then starts the persistent runner and checks
 * the overlay permission. The banner field is shared by the lifecycle methods and the destination
 * listener; it is created only on some destinations and destroyed on all others.
 */
package com.brinedor.colorcalltheme.ui.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.telecom.TelecomManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RemoteViews
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ActivityMainBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel
import com.brinedor.colorcalltheme.features.dialer.receiver.LockScreenReminderReceiver
import com.brinedor.colorcalltheme.features.dialer.receiver.PersistentRunnerReceiver
import com.brinedor.colorcalltheme.features.dialer.services.PersistentCallWorker
import com.brinedor.colorcalltheme.features.downloader.ThemeDownloadViewModel
import com.brinedor.colorcalltheme.features.permisision.FragmentPermissionRationale
import com.brinedor.colorcalltheme.features.permisision.PermissionInstructionDialogFragment
import com.brinedor.colorcalltheme.features.permisision.isGrant
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.isOreoPlus
import com.brinedor.colorcalltheme.isQPlus
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.PushRateExt
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import com.brinedor.colorcalltheme.utils.beVisibleIf
import com.brinedor.colorcalltheme.utils.navigateSafe
import com.brinedor.colorcalltheme.utils.notificationManager
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.colorcalltheme.utils.showErrorToast
import com.brinedor.colorcalltheme.utils.toast
import com.brinedor.colorcalltheme.utils.isDefaultDialer
import com.brinedor.colorcalltheme.utils.uncheckAllItems
import com.brinedor.update.UpdateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Extends the generated Hilt base class over ActivityMainBinding, and implements the
 * instruction-dialog listener and the locale-change listener.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    PermissionInstructionDialogFragment.OnGotInstructionListener,
    OnLocaleChangedListener {

    /**
     * Assigned in setUpBottomNavigation during onCreate; navigation helpers called before that
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private val mainViewModel by viewModels<MainViewModel>()
    private val backgroundFetcher by viewModels<ThemeDownloadViewModel>()
    private val backgroundSharedViewModel by viewModels<BackgroundSharedViewModel>()
    private val backgroundViewModel by viewModels<BackgroundViewModel>()
    /**
     * Set to true whenever showPushRateEnterApp shows the rating dialog.
     */
    private var isPushRate = false
    /**
     * Guards against counting a launch twice within one instance; a recreated activity starts
     * again at false and counts again.
     */
    private var hasShowPushRateEnterApp = false
    private lateinit var alarmManager: AlarmManager
    /**
     * Built at field initialisation so that it already exists when attachBaseContext, getResources
     * and getApplicationContext run, which is before onCreate.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)
    /**
     * Kept so that onActivityResult can call updateDone on the dialog that started the role
     * request; it stays null if the dialog was never shown, and the safe call then skips it.
     */
    private var permissionInstructionDialogFragment: PermissionInstructionDialogFragment? = null
    companion object {
        /**
         * Matched in onActivityResult to recognise the result of either role-request intent.
         */
        const val REQUEST_CODE_SET_DEFAULT_DIALER = 123
    }
    /**
     * Supplies the binding to the base class; binding.root is later passed to setContentView.
     */
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Main-thread disk and network access is only logged, not fatal, so calls made on this
        // thread (Hawk, the getprop read) show up in the log without stopping the app.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()
                .penaltyLog()
                .build()
        )
        // The delegate is set up and the saved language applied before super.onCreate, so the
        // views inflated afterwards use the chosen locale.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        // setLanguage uses !!, so a null chosenLanguage throws NullPointerException here.
        setLanguage(SharedPreferencesExt.chosenLanguage)

        super.onCreate(savedInstanceState)

        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        setContentView(binding.root)

        // Must run before the Hawk.get calls below and in initPermissions.
        Hawk.init(this).build()

        // The value only moves from 0 to 1 here and is never raised beyond that, so it records
        // whether the app has been opened at least once.
        val countInApp = Hawk.get<Int>("count_in_app", 0)
        if (countInApp == 0) {
            Hawk.put("count_in_app", countInApp + 1)
        }

        pushUpdate()
        translucentStatusBar()
        loadRewardAds(this, "R_Feature_Theme")

        // Ads are requested before navigation and events are wired, so the placements are already
        // loading when the user can first tap.
        loadInterAdsTopThemes()
        loadInterHomeClick()
        setUpBottomNavigation()
        addEvents()
        showPushRateEnterApp()

        initPermissions()
        startFetchingAfterCallData()

        // Cleared last, so every step above still sees the first-install value for this launch.
        SharedPreferencesExt.firstInstall = false

        // Sets the category on the same backgroundViewModel instance that onClickFAB later queries
        // with getFirstAIBackground.
        backgroundViewModel.updateCategoryName("AI-Gen")
    }

    /**
     * Requests the "I_Home_Click" placement ahead of time, the same id that showInterHomeClick
     * later shows; both outcome callbacks are empty, so a failed load is ignored here.
     */
    private fun loadInterHomeClick() {
        loadInter(
            "I_Home_Click",
            onLoaded = {

            },
            onError = {

            }
        )
    }

    /**
     * The notification request always runs; the rest depends on the stored CONFIG_PERMISSION flag,
     * where a missing value (null) behaves like true and only an explicit false skips the dialer
     * flow.
     */
    private fun initPermissions() {
        requestNotificationPermission()
        when (Hawk.get<Boolean?>("CONFIG_PERMISSION")) {
            null, true -> {
                // When the app already holds the dialer role, the dialog and role request are
                // skipped, so the extra permissions and the runner are started directly instead of
                // through onActivityResult.
                if (!isDefaultDialer()) {
                    showPermissionInstructDialog()
                } else {
                    checkExtraPermissions()
                    startPersistentService()
                }
            }
            false -> {}
        }
    }

    /**
     * Counts launches in a persisted counter. Example: launches 1 and 2 do nothing, launch 3 shows
     * the dialog, 4 does nothing, and 5 shows it and resets the counter to 3, so the next launch
     * makes 4 and the one after makes 5 again; after the third launch the dialog comes every
     * second launch.
     */
    private fun showPushRateEnterApp() {
        if (!hasShowPushRateEnterApp) {
            hasShowPushRateEnterApp = true
            SharedPreferencesExt.enterAppCount++

            when (SharedPreferencesExt.enterAppCount) {
                3 -> {
                    isPushRate = true
                    PushRateExt.showRatingDialogWhenNotRatedYet(this)
                }

                5 -> {
                    isPushRate = true
                    PushRateExt.showRatingDialogWhenNotRatedYet(this)
                    SharedPreferencesExt.enterAppCount = 3
                }
            }
        }
    }

    private fun goToPurchaseScreen() {
        val intent = Intent(this, PurchaseActivity::class.java)
        startActivity(intent)
    }

    private fun addEvents() {
        // The debounce keeps rapid taps from starting several lookups and ad shows.
        binding.fab.setOnClickWithDebounce {
            EventLogger.logEvent("Home_Click_DIY_Theme")
            onClickFAB()
        }
    }

    /**
     * A null background from the view model produces a toast instead of navigation; a non-null one
     * goes through the ad first.
     */
    private fun onClickFAB() {
        backgroundViewModel.getFirstAIBackground { background ->
            background?.let {
                showInterHomeClick(background)
            } ?: run {
                toast("An error occurred, please try again!")
            }

        }
    }

    /**
     * Navigation happens only inside onDismissAds, so the theme screen opens only when showInter
     * invokes that callback.
     */
    private fun showInterHomeClick(background: Background) {
        showInter(
            "I_Home_Click",
            onDismissAds = {
                goToCustomAIScreen(background)
            }
        )
    }

    private fun goToCustomAIScreen(background: Background) {
        // Pops the current destination first, so themeFragment is not stacked on top of another
        // pushed screen.
        navController.navigateUp()
        navController.navigateSafe(
            R.id.action_homeFragment_to_themeFragment,
            bundleOf("background" to background, "position" to 0, "isTop" to false)
        )
    }

    private fun startFetchingAfterCallData() {
        // Passes the remote-config thumbnail list with this activity as the second argument, then
        // starts the shared view model.
        backgroundFetcher.downloadThumbnailList(
            RemoteConfigManager.aftercallSuggestion.thumbnailList,
            this
        )
        backgroundSharedViewModel.start()
    }

    private fun showPermissionInstructDialog() {
        // Posted 200 ms later on the main looper; commitAllowingStateLoss keeps the commit from
        // throwing if the activity state was saved during that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            permissionInstructionDialogFragment = PermissionInstructionDialogFragment()
            permissionInstructionDialogFragment?.apply {
                setOnGotInstructionListener(this@MainActivity)
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.dialog_container, permissionInstructionDialogFragment!!)
                    // Adding the transaction to the back stack lets the back key remove the dialog
                    // fragment.
                    addToBackStack(null)
                    commitAllowingStateLoss()
                }
            }
        }, 200)
    }

    private fun checkExtraPermissions() {
        // ANSWER_PHONE_CALLS is requested only from Oreo up, which is where that runtime
        // permission begins.
        val permissions = if (isOreoPlus()) {
            listOf(
                Permission.READ_CONTACTS,
                Permission.READ_PHONE_STATE,
                Permission.CALL_PHONE,
                Permission.ANSWER_PHONE_CALLS
            )
        } else {
            listOf(
                Permission.READ_CONTACTS,
                Permission.READ_PHONE_STATE,
                Permission.CALL_PHONE
            )
        }
        XXPermissions.with(this)
            .permission(permissions)
            .requestWithRationale(
                activity = this,
                description = getString(R.string.description_contact_and_phone_permission),
                icon = R.drawable.ic_contact_permission,
                callback = { _, allGranted ->
                    if (allGranted) {
                        // These event names are the same ones onActivityResult logs for the role
                        // result.
                        EventLogger.logEvent("Permission1_Click_Yes")
                    } else {
                        EventLogger.logEvent("Permission1_Click_No")
                    }
                }
            ) {

            }
    }

    private fun requestRole() {
        // From Android Q the dialer role is requested through RoleManager; older versions use the
        // TelecomManager change-dialer intent with this package name. Only the older branch
        // catches a missing handler activity.
        if (isQPlus()) {
            val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
            val requestRoleIntent = roleManager.createRequestRoleIntent(
                RoleManager.ROLE_DIALER
            )
            startActivityForResult(requestRoleIntent, REQUEST_CODE_SET_DEFAULT_DIALER)
        } else {
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )
            try {
                startActivityForResult(intent, REQUEST_CODE_SET_DEFAULT_DIALER)
            } catch (e: ActivityNotFoundException) {
                toast(R.string.no_app_found)
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // updateDone is called whatever the result, so the instruction dialog is updated after
        // both acceptance and refusal.
        if (requestCode == REQUEST_CODE_SET_DEFAULT_DIALER) {
            permissionInstructionDialogFragment?.updateDone()
            if (resultCode == RESULT_OK) {
                EventLogger.logEvent("Permission1_Click_Yes")
                // The runner starts only when the role request returns RESULT_OK; a refusal just
                // logs and shows a toast.
                startPersistentService()
                checkOverlayPermission()
            } else {
                EventLogger.logEvent("Permission1_Click_No")
                toast("Failed!")
            }
        }
    }

    /**
     * Skips the system prompt when the role is already held; onGotInstruction reaches requestRole
     * only through this check.
     */
    private fun requestDefaultDialerRole() {
        if (!isDefaultDialer()) {
            requestRole()
        }
    }

    private fun startPersistentService() {
        // An explicit broadcast to PersistentRunnerReceiver carrying the START_PERSISTENT_RUNNER
        // action.
        val startIntent = Intent(applicationContext, PersistentRunnerReceiver::class.java)
        startIntent.action = "START_PERSISTENT_RUNNER"
        sendBroadcast(startIntent)

        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(
                PersistentCallWorker::class.java,
                10,
                TimeUnit.MINUTES
            ).build()

        // Unique by name with CANCEL_AND_REENQUEUE, so each call (from onCreate on every launch,
        // and after a role grant) replaces the existing schedule with a fresh one instead of
        // adding a second worker.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "PersistentCallWorker",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            periodicWorkRequest
        )
    }

    private fun checkOverlayPermission() {
        // The lock-screen reminder depends only on isMiUi and the stored preference, not on
        // whether the overlay permission is granted.
        if (isMiUi() && SharedPreferencesExt.shouldRemindShowOnLockScreen) {
            showNotificationRemindShowOnLockScreen()
        }
        if (!isGrant(Permission.SYSTEM_ALERT_WINDOW)) {

            // The rationale fragment handles SYSTEM_ALERT_WINDOW itself; the callback only logs
            // and shows a long toast for either outcome.
            FragmentPermissionRationale.newInstance(
                description = getString(R.string.description_overlay_permission),
                iconId = R.drawable.ic_overlay_permisssion,
                callback = { _, allGranted ->
                    if (allGranted) {
                        Timber.tag("permission").d("overlay Granted")
                        EventLogger.logEvent("Permission2_Click_Yes")
                        toast("Successfully granted overlay permission!", Toast.LENGTH_LONG)
                    } else {
                        EventLogger.logEvent("Permission2_Click_No")
                        Timber.tag("permission").d("overlay Granted false")
                        toast(
                            "Color theme can't make sure to display call screen without this permission!",
                            Toast.LENGTH_LONG
                        )
                    }
                }
            ).apply {
                permissions(listOf(Permission.SYSTEM_ALERT_WINDOW))
                show(supportFragmentManager, "OverlayPermissionRequest")
            }
        } else {
            Timber.tag("overlay").d("granted")
        }
    }

    fun showNotificationRemindShowOnLockScreen() {
        // Channels exist only from Oreo up; creating a channel whose id already exists does not
        // create a duplicate. Its sound is cleared so the reminder is silent.
        if (isOreoPlus()) {
            val name: CharSequence = "LOCK_SCREEN_REMINDER"
            val channelId = "LOCK_SCREEN_REMINDER"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.setSound(null, null)
            notificationManager.createNotificationChannel(mChannel)
        }

        val openSettingIntent =
            Intent(this, LockScreenReminderReceiver::class.java).apply {
                action = "com.brinedor.colorcalltheme.dialer.action.OPEN_SETTING"
            }
        // Both PendingIntents target LockScreenReminderReceiver and differ by action and request
        // code (666 and 777); FLAG_CANCEL_CURRENT replaces any earlier one with the same identity.
        val pendingOpenSettingIntent = PendingIntent.getBroadcast(
            this, 666,
            openSettingIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val dismissIntent =
            Intent(this, LockScreenReminderReceiver::class.java).apply {
                action = "com.brinedor.colorcalltheme.dialer.action.NEVER_ASK_AGAIN"
            }
        val pendingDismissIntent = PendingIntent.getBroadcast(
            this, 777, dismissIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // The custom layout's two buttons carry the two broadcasts, and tapping the notification
        // body sends the open-setting one as well.
        val contentView = RemoteViews(packageName, R.layout.layout_reminder_lock_screen)
        contentView.setOnClickPendingIntent(R.id.btn_go_to_setting, pendingOpenSettingIntent)
        contentView.setOnClickPendingIntent(R.id.btn_dismiss, pendingDismissIntent)

        val builder = NotificationCompat.Builder(this, "LOCK_SCREEN_REMINDER")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingOpenSettingIntent)
            .setPriority(NotificationManager.IMPORTANCE_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setCustomContentView(contentView)
            .setOngoing(true)
            .setSound(null)
            .setChannelId("LOCK_SCREEN_REMINDER")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val notification: Notification = builder.build()

        // Posting with the fixed id 247 replaces an earlier reminder instead of adding a second;
        // setOngoing keeps it from being swiped away.
        notificationManager.notify(247, notification)
    }

    /**
     * True only when the property read returns non-empty text; a null result from
     * getSystemProperty (an IOException) gives false.
     */
    fun isMiUi(): Boolean {
        val property = getSystemProperty("ro.miui.ui.version.name")
        return !TextUtils.isEmpty(property)
    }

    // Reads a system property through the getprop shell command
    private fun getSystemProperty(propName: String): String? {
        var input: BufferedReader? = null
        var p: Process? = null
        return try {
            // Runs getprop on the calling thread and keeps only the first line of its output; the
            // finally block closes the streams and destroys the process whether the read succeeded
            // or failed.
            p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            val line = input.readLine()
            input.close()
            line
        } catch (ex: IOException) {
            null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                p?.errorStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            p?.destroy()
        }
    }

    private fun pushUpdate() {
        // Passes the launcher icon and the app name to UpdateUtils.
        UpdateUtils.show(this, 200, R.mipmap.ic_launcher, getString(R.string.app_name), false, null)
    }

    /**
     * Public so that other screens can preload this placement through the activity; its load
     * outcome is ignored.
     */
    fun loadInterAdsForSetThemesCall() {
        loadInter(
            "I_Set_theme_call",
            onLoaded = {

            },
            onError = {

            }
        )
    }

    private fun loadInterAdsTopThemes() {
        loadInter(
            "I_Top_Theme_Click",
            onLoaded = {

            },
            onError = {

            }
        )
    }

    /**
     * Public preload for the "I_Top_Background_Click" placement, with callbacks that do nothing.
     */
    fun loadInterAdsTopBackground() {
        loadInter(
            "I_Top_Background_Click",
            onLoaded = {

            },
            onError = {

            }
        )
    }

    /**
     * Does nothing while a banner already exists, so moving between the destinations that keep the
     * banner does not load it again.
     */
    fun loadBanner() {
        if (banner == null) {
            loadBanner("C_Bottom_Bar", binding.bannerBottomBar)
        }
    }

    /**
     * Resumes the banner and lets the locale delegate check the current language each time the
     * activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
        localizationDelegate.onResume(this)
    }

    override fun onPause() {
        banner?.pauseAds()
        super.onPause()
    }

    /**
     * Binds the visibility LiveData from mainViewModel so that fragments can hide or show the
     * whole bottom area through that view model.
     */
    override fun addObservers() {
        super.addObservers()
        observe(mainViewModel.isBottomNavigationViewGetShow(), ::updateBottomNavigationViewVisibility)
    }

    /**
     * All six bottom-area views are toggled together, so the bar, FAB, banner and their containers
     * are never left partly visible.
     */
    private fun updateBottomNavigationViewVisibility(isShow: Boolean){
        binding.coordinateContainer.beVisibleIf(isShow)
        binding.fab.beVisibleIf(isShow)
        binding.imgCustom.beVisibleIf(isShow)
        binding.bottomNavigationView.beVisibleIf(isShow)
        binding.bottomAppBar.beVisibleIf(isShow)
        binding.bannerBottomBar.beVisibleIf(isShow)
    }

    private fun setUpBottomNavigation() {
        // A null tint list makes the menu icons keep their own drawable colours.
        binding.bottomNavigationView.itemIconTintList = null
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        navController = navHostFragment.findNavController()
        binding.bottomNavigationView.apply {
            val controller = navController
            setupWithNavController(controller)
            // This listener replaces the one installed by setupWithNavController, so it calls
            // onNavDestinationSelected itself; popBackStack with inclusive false then clears
            // screens above the tab's destination, and returning true marks the item as selected.
            setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.homeFragment -> {
                        EventLogger.logEvent("Home_Click_Home")
                    }

                    R.id.myListFragment -> {
                        EventLogger.logEvent("Home_Click_My_List")
                    }
                }
                NavigationUI.onNavDestinationSelected(it, controller)
                controller.popBackStack(it.itemId, false)
                true
            }

            // Tapping the current tab again returns to that tab's root by popping everything above
            // it.
            setOnItemReselectedListener {
                when (it.itemId) {
                    R.id.homeFragment -> {
                        EventLogger.logEvent("Home_Click_Home")
                    }

                    R.id.myListFragment -> {
                        EventLogger.logEvent("Home_Click_My_List")
                    }
                }
                controller.popBackStack(it.itemId, false)
            }

            // The bottom banner is only kept on these destinations
            navController.addOnDestinationChangedListener { _, destination, _ ->

                when (destination.id) {
                    R.id.settingFragment,
                    R.id.myListFragment,
                    R.id.themeFragment -> {
                        loadBanner()
                    }

                    else -> {
                        // The banner is destroyed, its views removed and the field set to null in
                        // that order, so the next loadBanner call on an allowed destination
                        // creates a fresh one.
                        banner?.destroyAds()
                        binding.bannerBottomBar.removeAllViews()
                        banner = null
                    }
                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any banner still alive when the activity goes away.
        banner?.destroyAds()
    }

    private fun translucentStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Immersive sticky together with hide-navigation hides the navigation bar, while the
            // layout flags let content draw behind both system bars.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Reapplies the same window flags on every focus change, since showing another window such as
     * a dialog can bring the system bars back; the FAB is then laid out again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            statusBarColor = Color.TRANSPARENT
        }
        binding.fab.requestLayout()
    }

    fun unselectBottomSheet() {
        // Clears the selection without navigating, for screens that do not match a tab.
        binding.bottomNavigationView.uncheckAllItems()
    }

    fun navigateToMyListFragment() {
        // Setting selectedItemId runs the item-selected listener, so the event is logged and
        // navigation happens as if the tab had been tapped.
        binding.bottomNavigationView.selectedItemId = R.id.myListFragment
    }

    fun navigateToCustomThemeFragment() {
        // Unlike goToCustomAIScreen, this opens themeFragment with plain navigate and no
        // arguments, then clears the tab selection.
        navController.navigateUp()
        navController.navigate(R.id.themeFragment)
        binding.bottomNavigationView.uncheckAllItems()
    }

    /**
     * Called by the instruction dialog; the role request starts only from here.
     */
    override fun onGotInstruction() {
        requestDefaultDialerRole()
    }

    // Hides the keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.apply {
            // Only up and move events with an EditText in focus are checked, so dragging outside
            // the field also hides the keyboard.
            if ((ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && this is EditText) {
                val className = this.javaClass.name
                if (className.startsWith("android.webkit.")) return@apply
                val location = IntArray(2)
                this.getLocationOnScreen(location)
                // Converts the raw screen touch point into the field's parent coordinates: with
                // the field at screen x 100, left 20 and rawX 90, x = 90 + 20 − 100 = 10, which is
                // below left 20, so the touch is outside and the keyboard is hidden.
                val x = ev.rawX + this.left - location[0]
                val y = ev.rawY + this.top - location[1]
                if (x < this.left || x > this.right || y < this.top || y > this.bottom) {
                    hideKeyboard(this@MainActivity)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(activity: Activity?) {
        if (activity != null && activity.window != null && activity.window.decorView != null) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    ?: return
            // Uses the decor view's window token, so the keyboard is hidden no matter which view
            // holds focus.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }

    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; the result callback is
        // empty, so a refusal changes nothing else.
        if (Build.VERSION.SDK_INT >= 33)
            XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request { _, _ ->

                }
    }

    override fun attachBaseContext(newBase: Context) {
        // Applies the delegate's locale configuration before the base context is attached, so
        // every resource lookup for this activity uses the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    /**
     * Both overrides route through the delegate so that the application context and resources
     * reflect the selected locale.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * The !! throws NullPointerException for a null argument, in both overloads.
     */
    fun setLanguage(language: String?) {
        localizationDelegate.setLanguage(this, language!!)
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale!!)
    }

    /**
     * Returns the locale the delegate currently holds for this activity.
     */
    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }

    /**
     * Required by OnLocaleChangedListener; neither hook does any work before or after a locale
     * change.
     */
    override fun onBeforeLocaleChanged() {

    }

    override fun onAfterLocaleChanged() {

    }
}
