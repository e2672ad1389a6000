// Stand-in for the in-house rating library's RateUtils (com.brinedor.rate, not served): shows a
// rating dialog built from the layout the app hands to init, and remembers (in SharedPreferences)
// once the app was rated.
package com.brinedor.rate

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.rate.ProxRateConfig

object RateUtils {

    @LayoutRes
    private var layout = 0
    internal var config: ProxRateConfig? = null
        private set

    fun init(@LayoutRes layout: Int) {
        this.layout = layout
    }

    fun setConfig(config: ProxRateConfig) {
        this.config = config
    }

    /** Shows the dialog only while the app has not been rated; once rated, the rating is done at once. */
    fun showIfNeed(activity: Activity, fragmentManager: FragmentManager) {
        if (!isRated(activity)) showAlways(fragmentManager) else config?.getListener()?.onDone()
    }

    fun showAlways(fragmentManager: FragmentManager) {
        RateDialog().apply { arguments = Bundle().apply { putInt(RateDialog.ARG_LAYOUT, layout) } }
            .show(fragmentManager, RateDialog.TAG)
    }

    internal fun isRated(context: Context): Boolean = prefs(context).getBoolean(KEY_RATED, false)

    internal fun setRated(context: Context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("rate_utils", Context.MODE_PRIVATE)

    private const val KEY_RATED = "rated"
}
