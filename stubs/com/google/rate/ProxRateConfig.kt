// Stand-in for the in-house rating library's ProxRateConfig (com.google.rate, not served): the
// settings handed to RateUtils, here the listener of the dialog.
package com.google.rate

class ProxRateConfig {

    private var ratingListener: RatingDialogListener? = null

    fun setListener(listener: RatingDialogListener) {
        ratingListener = listener
    }

    internal fun getListener(): RatingDialogListener? = ratingListener
}
