/*
 * Applies the saved language as the app locale, keeps the window fullscreen and immersive, and
 * after 1.5 seconds starts MainActivity as the root of a new task. initView sets the locale and
 * schedules the switch. onWindowFocusChanged reapplies the window flags each time focus returns.
 * onDestroy cancels the pending switch so it never runs after the activity is gone.
 */
package com.brinedor.colorcalltheme.features.splash.language

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.brinedor.colorcalltheme.databinding.ActivityEmptyBinding
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.base.BaseActivity
import com.brinedor.colorcalltheme.utils.SharedPreferencesExt
import timber.log.Timber

class EmptyActivity : BaseActivity<ActivityEmptyBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    override fun getViewBinding() = ActivityEmptyBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        translucentStatusBar()
        Timber.tag("language").d(SharedPreferencesExt.chosenLanguage)
        val appLocale = LocaleListCompat.forLanguageTags(SharedPreferencesExt.chosenLanguage)
        AppCompatDelegate.setApplicationLocales(appLocale)
        // Posted on a main-looper handler so onDestroy can cancel it, and so the delayed start
        // runs on the UI thread.
        handler.postDelayed({
            goToScreen()
        }, 1500)

    }

    private fun goToScreen() {
            val intent = Intent(this@EmptyActivity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the current task, this activity included,
            // so pressing back from MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this@EmptyActivity.startActivity(intent)
    }

    // Draws the layout behind a transparent status bar in sticky immersive mode
    private fun translucentStatusBar() {
        val window: Window =  this@EmptyActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Repeats the window setup from translucentStatusBar every time the window regains focus, so
     * the fullscreen layout holds after dialogs or other windows take focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val window: Window =  this@EmptyActivity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler, including the
        // delayed goToScreen.
        handler.removeCallbacksAndMessages(null)
    }
}
