/*
 * Builds a small in-memory navigation graph and checks that navigateSafe moves only along an
 * action the current destination declares, doing nothing otherwise. ScreenNavigator supplies plain
 * destinations, so NavController runs without fragments or an activity.
 */
package com.brinedor.colorcalltheme.utils

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavAction
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationExtTest {
    /**
     * NavController looks navigators up by this name, and a Navigator subclass must carry it.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun navigateSafeFollowsOnlyActionsOfTheCurrentDestination() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        nav.navigatorProvider.addNavigator(screens)
        // Graph 100 starts at destination 1, whose action 10 leads to destination 2. Destination 2
        // declares no actions.
        nav.graph = nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination().apply {
            id = 100
            addDestination(screens.createDestination().apply { id = 1; putAction(10, NavAction(2)) })
            addDestination(screens.createDestination().apply { id = 2 })
            setStartDestination(1)
        }
        // No destination declares action 11, so navigateSafe must ignore it where a plain navigate
        // would throw.
        nav.navigateSafe(11)
        assertEquals(1, nav.currentDestination?.id)
        nav.navigateSafe(10)
        assertEquals(2, nav.currentDestination?.id)
        // a second tap on the same action, now from a screen that lacks it, is ignored
        nav.navigateSafe(10)
        assertEquals(2, nav.currentDestination?.id)
    }
}
