package com.brinedor.colorcalltheme.themes

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brinedor.colorcalltheme.data.dto.Theme
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ItemThemeDetailFragment
import com.brinedor.colorcalltheme.features.availabletheme.fragment.ThemeApplyFragment
import com.brinedor.colorcalltheme.features.homescreen.groupie.ThemeByCategoryFragment
import com.brinedor.colorcalltheme.start.Launcher
import com.brinedor.colorcalltheme.ui.activity.MainActivity
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter
import com.brinedor.colorcalltheme.ui.viewmodel.ContactViewModel
import com.brinedor.colorcalltheme.utils.RemoteConfigManager
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowStatFs

/**
 * The app at Home with the stand-in server (Launcher), on a device whose contacts are Anna (111),
 * Bob (222) and Carl (333), where the app holds the dialer role, the overlay permission and the
 * contacts and audio permissions, with room to download.
 */
class ThemeApp : ExternalResource() {
    val launcher = Launcher()
    val app = RuntimeEnvironment.getApplication()

    public override fun before() {
        launcher.before()
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        // any app a share names takes it, unless a test says otherwise (Robolectric keeps the setting)
        shadowOf(app).checkActivities(false)
        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
        // one shared storage, as on a device (Robolectric keeps the public folders apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider keeps the folders it found for good; they were the last test's
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        DeviceContacts.install().apply { add("Anna", "111"); add("Bob", "222"); add("Carl", "333") }
    }

    public override fun after() {
        launcher.after()
        RemoteConfigManager.shouldShowRewardPopUp = false
    }

    val screen: Fragment? get() = runCatching { launcher.screen }.getOrNull()

    /** Waits for the screen [T] as a user sees it: resumed and drawn. */
    inline fun <reified T : Fragment> waitFor(seconds: Int = 10): T {
        assertTrue("on screen: $screen", launcher.runUntil(seconds) { (screen as? T)?.run { isResumed && requireView().isLaidOut } == true })
        return screen as T
    }

    /** MainActivity's Home once its first tab lists its themes. */
    fun home(): ThemeByCategoryFragment {
        app.startActivity(Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        launcher.runUntil(20) { homeTab()?.binding?.recyclerView?.adapter?.itemCount ?: 0 > 1 }
        return homeTab()!!
    }

    private fun homeTab() = runCatching {
        launcher.activity.supportFragmentManager.fragments.filterIsInstance<ThemeByCategoryFragment>().firstOrNull { it.isResumed }
    }.getOrNull()

    /** Taps the theme [id] on Home's first tab (the top themes) and waits for its apply screen. */
    fun openFromHome(id: Int): ThemeApplyFragment {
        home()
        // the tab on show now: Home builds its tabs anew when the categories are refreshed
        fun list() = homeTab()?.binding?.recyclerView
        // the top themes come shuffled, and again when they are refreshed
        fun position() = (list()?.adapter as? ThemeAdapter)?.currentList?.indexOfFirst { (it as? Theme)?.id == id } ?: -1
        launcher.runUntil(3) {
            val list = list() ?: return@runUntil false
            list.scrollToPosition(position())
            !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position())?.bindingAdapterPosition == position()
        }
        list()!!.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
        return applyScreen()
    }

    /** Waits for the apply screen with its page on show, once its pages have loaded the contacts (see [settle]). */
    fun applyScreen(): ThemeApplyFragment = waitFor<ThemeApplyFragment>().also { launcher.runUntil(5) { page() != null }; settle() }

    /** Waits until each page of the apply screen has loaded the contacts, as the screen stands when a user looks at it. */
    private fun settle() = assertTrue("pages loading contacts", launcher.runUntil(10) {
        (screen as ThemeApplyFragment).childFragmentManager.fragments.filterIsInstance<ItemThemeDetailFragment>()
            .filter { it.view != null }.all { ViewModelProvider(it)[ContactViewModel::class.java].contactMap.value != null }
    })

    /** The apply screen's page on show. */
    fun page(): ItemThemeDetailFragment? = (screen as? ThemeApplyFragment)?.let { apply ->
        // the pager tags its pages "f<position>"
        (apply.childFragmentManager.findFragmentByTag("f${apply.binding.viewPager.currentItem}") as? ItemThemeDetailFragment)
            ?.takeIf { it.isResumed }
    }

    /** The themes of the apply screen's pages, in order. */
    fun pageIds(): List<Int> = (screen as ThemeApplyFragment).childFragmentManager.fragments
        .filterIsInstance<ItemThemeDetailFragment>().map { it.theme.id }

    val ItemThemeDetailFragment.theme: Theme get() = requireArguments().getParcelable("theme")!!

    /** Swipes the apply screen to the page of theme [id]. */
    fun swipeTo(id: Int): ItemThemeDetailFragment {
        val apply = screen as ThemeApplyFragment
        val pager = apply.binding.viewPager
        for (position in 0 until pager.adapter!!.itemCount) {
            pager.setCurrentItem(position, false)
            launcher.runUntil(2) { page() != null }
            if (page()?.theme?.id == id) return page()!!.also { settle() }
        }
        throw AssertionError("no page of theme $id")
    }

    /** A finger's tap at the centre of [view] as the screen shows it (see [tap]). */
    fun touch(view: View) {
        tap(view)
        launcher.runUntil(1)
    }

    /** The ids of the ThemeApplied rows stored. */
    fun appliedIds(): List<Long> {
        val file = app.getDatabasePath("ColorTheme.db")
        if (!file.exists()) return emptyList()
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT id FROM AppliedTheme", null).use { c ->
                return generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
            }
        }
    }
}

/** A finger's tap at the centre of [view] as its window shows it, which reaches what lies on top there. */
fun tap(view: View) {
    val box = view.box()
    val window = view.rootView
    assertTrue("off screen: ${box.exactCenterY()}", view.isShown && box.exactCenterY() < window.height)
    val now = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.exactCenterX(), box.exactCenterY(), 0))
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.exactCenterX(), box.exactCenterY(), 0))
}

/** Whether a view drawn after [view] hides its centre: one shown there with an opaque background, or holding one. */
fun hidden(view: View): Boolean {
    val at = view.box()
    fun covers(over: View): Boolean = over.isShown && over.box().contains(at.centerX(), at.centerY()) &&
        (over.background?.opacity == PixelFormat.OPAQUE || (over as? ViewGroup)?.children?.any { covers(it) } == true)
    return generateSequence(view) { it.parent as? ViewGroup }.zipWithNext().any { (child, parent) ->
        parent as ViewGroup
        (parent.indexOfChild(child) + 1 until parent.childCount).any { covers(parent.getChildAt(it)) }
    }
}

/** Where the view lies in its window. */
private fun View.box(): Rect = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
