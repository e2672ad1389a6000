/*
 * Checks that USSDUtils.isUSSDCall tells USSD codes from ordinary numbers by the tel handle of a
 * Call.
 */
package com.brinedor.colorcalltheme.utils

import android.net.Uri
import android.telecom.Call
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder

@RunWith(RobolectricTestRunner::class)
class USSDUtilsTest {
    /**
     * Call has no public constructor, so Robolectric creates one, and its shadow is given Details
     * whose handle is a tel: Uri of the number.
     */
    private fun callTo(number: String): Call = Shadow.newInstanceOf(Call::class.java).also {
        shadowOf(it).setDetails(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
    }

    @Test
    fun ussdCodesAreToldFromPhoneNumbers() {
        assertTrue(USSDUtils.isUSSDCall(callTo("*100#")))
        assertTrue(USSDUtils.isUSSDCall(callTo("#31#")))
        assertFalse(USSDUtils.isUSSDCall(callTo("+15551234")))
        // A leading star alone does not count: this number has a space and no closing #.
        assertFalse(USSDUtils.isUSSDCall(callTo("*67 5551234")))
    }
}
