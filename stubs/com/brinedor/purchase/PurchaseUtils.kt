// Stand-in for the in-house billing wrapper (com.brinedor.purchase, not served). No billing service
// is here: the app is not purchased.
package com.brinedor.purchase

import android.app.Activity
import androidx.annotation.VisibleForTesting

object PurchaseUtils {

    /** False: nothing was bought. Only a test's own call may set it. */
    @set:VisibleForTesting
    var purchased: Boolean = false

    /** Runs onPurchased if the app was bought, onNotPurchased otherwise. */
    fun setActionPurchase(onPurchased: () -> Unit, onNotPurchased: () -> Unit) {
        if (purchased) onPurchased() else onNotPurchased()
    }

    /** Buys a plan. No billing service answers here, so it reports as setActionPurchase does. */
    @Suppress("UNUSED_PARAMETER")
    fun purchase(activity: Activity, productId: String, onPurchased: () -> Unit, onNotPurchased: () -> Unit) {
        setActionPurchase(onPurchased, onNotPurchased)
    }
}
