package com.brinedor.colorcalltheme.utils

import android.telecom.Call

object USSDUtils {
    /** A USSD code such as *100# or #31#: starts with '*' or '#' and ends with '#'. */
    fun isUSSDCall(call: Call): Boolean {
        val number = call.details.handle?.schemeSpecificPart ?: return false
        return (number.startsWith("*") || number.startsWith("#")) && number.endsWith("#")
    }
}
