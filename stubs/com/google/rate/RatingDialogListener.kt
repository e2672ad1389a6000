// Stand-in for the in-house rating library's RatingDialogListener (com.google.rate, not served):
// hears what the user does in the rating dialog.
package com.google.rate

interface RatingDialogListener {
    /** Submitted: the dialog is closed and the app counts as rated. */
    fun onRated()

    fun onSubmitButtonClicked(rate: Int, comment: String)

    fun onLaterButtonClicked()

    /** The stars now chosen, 1 to 5. */
    fun onChangeStar(rate: Int)

    /** Closed without submitting or choosing later (back or a touch outside). */
    fun onDone()
}
