package com.brinedor.colorcalltheme.shell

import android.app.role.RoleManager
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.ThemeApplied
import com.brinedor.colorcalltheme.data.local.entity.mapper.asEntity
import com.brinedor.colorcalltheme.start.Launcher
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start's [Launcher] (stand-in server, looper, started activities) with MainActivity started on
 * it, as the start screens start it once the first run is done; what it shows is read through its
 * navigation host.
 */
class MainScreen : ExternalResource() {
    val launcher = Launcher()
    val app get() = RuntimeEnvironment.getApplication()
    val activity: MainActivity get() = launcher.activity as MainActivity

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
    val nav: NavController get() = host.navController

    /** The fragment of the current destination. */
    val screen: Fragment? get() = launcher.screen

    /** Every fragment the navigation host holds, dialogs included. */
    val hosted: List<Fragment> get() = host.childFragmentManager.fragments

    override fun before() {
        launcher.before()
        // frames run at once: MainActivity's language change recreates it, and Robolectric's
        // recreate looks for the new window before a paused frame would attach it
        ShadowChoreographer.setPaused(false)
    }

    override fun after() = launcher.after()

    /** Starts MainActivity; the app holds the dialer role unless [dialer] is false. */
    fun launch(dialer: Boolean = true): MainActivity {
        if (dialer) shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        launcher.start(Intent(app, MainActivity::class.java))
        runUntil(1)
        return activity
    }

    /** Taps a bottom-navigation item. */
    fun tab(itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(itemId).performClick()
        runUntil(1)
    }

    /** Puts applied themes in the app's database before it starts. */
    fun seed(vararg themes: ThemeApplied) = launcher.database { dao -> themes.forEach { dao.insertAppliedTheme(it.asEntity()) } }

    fun runUntil(seconds: Int, done: () -> Boolean = { false }) = launcher.runUntil(seconds, done)
}
