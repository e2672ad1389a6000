/*
 * Sends the chosen Theme back as the "CURRENT_THEME" fragment result, then returns to the
 * theme-apply screen.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.data.dto.Theme

class ApplyThemeResult(
    private val theme: Theme,
    private val fragment: ExploreFragment
) : () -> Unit {
    override fun invoke() {
        val currentTheme = Bundle()
        currentTheme.putParcelable("CURRENT_THEME", theme)
        fragment.setFragmentResult("CURRENT_THEME", currentTheme)
        // Popping with inclusive false keeps themeApplyFragment itself on the stack as the new
        // top.
        fragment.findNavController().popBackStack(R.id.themeApplyFragment, false)
    }
}
