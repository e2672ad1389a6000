// Stand-in for the in-house update prompt (com.brinedor.update, not served; it would offer a newer
// version from the store). No store is reachable here, so no update is ever available.
package com.brinedor.update

import android.app.Activity
import androidx.annotation.DrawableRes

@Suppress("UNUSED_PARAMETER")
object UpdateUtils {

    fun show(activity: Activity, versionCode: Int, @DrawableRes icon: Int, appName: String, force: Boolean, extra: Any?) {}
}
