package com.brinedor.colorcalltheme.utils

import com.brinedor.purchase.PurchaseUtils

object ProxHelper {
    /** Premium state, as the billing library reports it. */
    fun checkPurchased(): Boolean {
        var purchased = false
        PurchaseUtils.setActionPurchase({ purchased = true }, { purchased = false })
        return purchased
    }
}
