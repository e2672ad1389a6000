/*
 * Starts PurchaseActivity on its own and checks plan selection, a buy attempt and Back. The three
 * check marks show which plan is picked: the second starts chosen, and the monthly button moves
 * the mark to the first. Buying here leaves premium off, the screen open and the loading overlay
 * gone.
 */
package com.brinedor.colorcalltheme.shell

import android.view.View
import com.brinedor.colorcalltheme.databinding.ActivityPurchaseBinding
import com.brinedor.colorcalltheme.ui.activity.PurchaseActivity
import com.brinedor.colorcalltheme.utils.ProxHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The premium screen: its plans, buying through the billing library, back. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Test
    fun buyingWithoutABillingServiceLeavesPremiumOffAndBackCloses() {
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // The binding is made from the content frame's first child, the root of the inflated
        // layout.
        val binding = ActivityPurchaseBinding.bind(screen.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        val checks = listOf(binding.imgChecked1, binding.imgChecked2, binding.imgChecked3)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), checks.map { it.visibility })
        binding.btnMonthly.performClick()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), checks.map { it.visibility })

        binding.txtGet.performClick()
        assertFalse(ProxHelper.checkPurchased())
        assertFalse(screen.isFinishing)
        assertEquals(View.GONE, binding.bgLoading.visibility)

        binding.btnBack.performClick()
        assertTrue(screen.isFinishing)
    }
}
