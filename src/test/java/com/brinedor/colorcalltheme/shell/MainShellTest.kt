/*
 * Checks the parts of MainActivity around its screens: the bottom navigation and which tabs load
 * the bottom banner, the floating DIY button, and hiding the soft keyboard on a touch away from
 * the focused field. Each test launches through MainScreen and reads state from the activity, its
 * navigation controller and Robolectric shadows.
 */
package com.brinedor.colorcalltheme.shell

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Background
import com.brinedor.colorcalltheme.databinding.ItemTabCategoryHomeBinding
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment.CustomThemesFragment
import com.brinedor.colorcalltheme.features.homescreen.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main shell: bottom navigation, the bottom banner, the DIY button, the keyboard. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @get:Rule
    val main = MainScreen()

    @Test
    fun bottomNavigationSwitchesTabsReturnsToTheTabRootAndLoadsTheBannerWhereAsked() {
        // not the default dialer: Home loads no banner of its own
        main.launch(dialer = false)
        assertTrue(main.screen is HomeFragment)
        // The banner is null on Home, set once My List is shown, and null again after returning to
        // Home.
        assertNull(main.activity.banner)
        main.tab(R.id.myListFragment)
        assertEquals(R.id.myListFragment, main.nav.currentDestination?.id)
        assertNotNull(main.activity.banner)
        main.tab(R.id.homeFragment)
        assertNull(main.activity.banner)
        (main.screen as HomeFragment).binding.btnSettings.performClick()
        main.runUntil(1)
        assertEquals(R.id.settingFragment, main.nav.currentDestination?.id)
        // Settings was pushed above Home; tapping the Home tab pops back to the root, so no
        // destination is left below it.
        main.tab(R.id.homeFragment)
        assertEquals(R.id.homeFragment, main.nav.currentDestination?.id)
        assertNull(main.nav.previousBackStackEntry)
    }

    @Test
    fun theDiyButtonOpensTheHubOnTheFirstAiBackgroundsCategory() {
        main.launch()
        main.activity.findViewById<View>(R.id.fab).performClick()
        // Polls until the hub is the current screen and has created its view, since the click does
        // not show it at once.
        assertTrue(main.runUntil(5) { (main.screen as? CustomThemesFragment)?.view != null })
        val hub = main.screen as CustomThemesFragment
        assertTrue(main.runUntil(5) { hub.binding.tabCategory.tabCount > 1 })
        // The hub is expected to open on the tab whose label equals the category of the Background
        // it was given.
        val background = main.nav.currentBackStackEntry!!.arguments!!.getParcelable<Background>("background")!!
        val tab = hub.binding.tabCategory.getTabAt(hub.binding.pagerBackgrounds.currentItem)!!
        assertEquals(background.category, ItemTabCategoryHomeBinding.bind(tab.customView!!).tvTabitemFeatured.text.toString())
    }

    @Test
    fun aTouchOutsideTheFocusedFieldHidesTheKeyboard() {
        val activity = main.launch()
        val field = EditText(activity)
        // The field goes into the activity's dialog container at 200 by 100, so touch points can
        // be chosen inside and outside it.
        activity.findViewById<FrameLayout>(R.id.dialog_container).addView(field, ViewGroup.LayoutParams(200, 100))
        main.runUntil(1)
        field.requestFocus()
        // Robolectric's activity reports the focus the test gives it
        shadowOf(activity).setCurrentFocus(field)
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(field, 0)
        val at = IntArray(2).also(field::getLocationOnScreen)
        // This touch lands 100 by 50 from the field's on-screen corner, inside its 200 by 100
        // bounds, so the keyboard must stay.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 100f, at[1] + 50f, 0))
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // At 300 by 300 from the corner, the touch is outside the field on both axes, and the
        // keyboard is hidden.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 300f, at[1] + 300f, 0))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
