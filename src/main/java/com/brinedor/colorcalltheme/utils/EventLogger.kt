package com.brinedor.colorcalltheme.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Analytics events through Firebase. Names are built at run time (e.g. "Home_Click_AI-Gen"), so
 * each is made acceptable to Firebase first: letters, digits and '_' only, at most 40 characters.
 */
object EventLogger {
    private val analytics: FirebaseAnalytics by lazy { Firebase.analytics }

    fun logEvent(name: String) {
        analytics.logEvent(name.replace(Regex("[^A-Za-z0-9_]"), "_").take(40), null)
    }

    fun logScreen(screenName: String, screenClass: String) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }
}
