/*
 * Connects one shared rating-dialog configuration to analytics and opens that dialog from an
 * activity. The object's init block runs on first access: it attaches a listener to the config and
 * passes the dialog layout to RateUtils. Both show methods then hand that same config to RateUtils
 * before asking it to display. Each listener callback reports a "prox_rating_layout" analytics
 * event, an EventLogger event, or both, and a 4 or 5 star change also saves the highly-rated flag.
 */
package com.brinedor.colorcalltheme.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.brinedor.colorcalltheme.R
import com.brinedor.rate.RateUtils

object PushRateExt {
    private val analytics: FirebaseAnalytics = Firebase.analytics
    private val config = ProxRateConfig()

    init {
        config.setListener(object : RatingDialogListener {
            override fun onSubmitButtonClicked(rate: Int, comment: String) {
                val params = Bundle().apply {
                    putString("event_type", "rated")
                    putInt("star", rate)
                    putString("comment", comment)
                }
                // Submit, star and later all use the same event name and are told apart only by
                // their parameters. Here those are event_type, star and comment.
                analytics.logEvent("prox_rating_layout", params)

                EventLogger.logEvent("Rate_click_submit")
            }

            override fun onChangeStar(rate: Int) {
                EventLogger.logEvent("Rate_click_star_$rate")
                // Only 4 or 5 stars set the flag, and nothing here clears it. So picking 5 and
                // then 3 leaves it true.
                if (rate == 4 || rate == 5) {
                    SharedPreferencesExt.setHighlyRated(true)
                    // push to firebase
                    val params = Bundle().apply {
                        putInt("star", rate)
                    }
                    analytics.logEvent("prox_rating_layout", params)
                }
            }

            override fun onLaterButtonClicked() {
                EventLogger.logEvent("Rate_click_later")
                // push to firebase
                val params = Bundle().apply {
                    putString("cancel", "cancel")
                }
                analytics.logEvent("prox_rating_layout", params)
            }

            override fun onRated() {

            }

            override fun onDone() {

            }
        })

        // The layout is registered once, because the init block runs only once per process.
        RateUtils.init(R.layout.dialog_push_rate)
    }

    fun showRatingDialogDefault(activity: AppCompatActivity) {
        // The config is set again before each show, so RateUtils always holds the config that
        // carries this listener.
        RateUtils.setConfig(config)

        RateUtils.showAlways(activity.supportFragmentManager)
    }

    fun showRatingDialogWhenNotRatedYet(activity: AppCompatActivity) {
        RateUtils.setConfig(config)

        // This differs from the default method only in calling showIfNeed, which also receives the
        // activity itself.
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
    }
}
