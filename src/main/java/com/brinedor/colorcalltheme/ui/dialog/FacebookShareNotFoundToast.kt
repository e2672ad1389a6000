/*
 * Shows a short toast with the app_not_found string; requireContext throws if the fragment is
 * detached when this runs.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.widget.Toast
import com.brinedor.colorcalltheme.R

class FacebookShareNotFoundToast(
    private val fragment: ExploreFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        Toast.makeText(
            fragment.requireContext(),
            fragment.requireContext().getString(R.string.app_not_found),
            Toast.LENGTH_SHORT
        ).show()
    }
}
