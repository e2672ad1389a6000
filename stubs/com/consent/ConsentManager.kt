// Stand-in for the in-house consent manager (com.consent, not served; it would run the ad consent
// form). No consent form can be shown here: consent is reported given, the app's own default.
package com.consent

import android.app.Activity

@Suppress("UNUSED_PARAMETER")
class ConsentManager(activity: Activity) {

    /** Forgets an earlier answer; none is kept here. */
    fun reset() {}

    fun request(onResult: (accepted: Boolean) -> Unit) {
        onResult(true)
    }
}
