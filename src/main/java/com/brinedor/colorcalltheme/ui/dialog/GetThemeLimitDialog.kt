/*
 * A dialog with a watch-ads card and a close icon, localized from the stored language and country
 * before its content is built. Tapping the card notifies the caller's listener and then dismisses,
 * while the close icon only dismisses. On every dismissal, the navigation bar is hidden on the
 * dialog window, and a swipe reveals it briefly.
 */
package com.brinedor.colorcalltheme.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.orhanobut.hawk.Hawk
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.DialogGetThemeLimitBinding
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import java.util.Locale

class GetThemeLimitDialog(context: Context, var listener: OnClickListener) : Dialog(context, R.style.CustomDialog) {
    private lateinit var binding: DialogGetThemeLimitBinding

    interface OnClickListener {
        fun clickWatchAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and inflation, so the inflated layout uses the stored
        // locale's strings.
        updateLanguage()
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogGetThemeLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnDismissListener {
            hideSystemUI()
        }
        binding.cvWatchAds.setOnClickWithDebounce {
            // The listener fires before dismiss, so the caller acts while the dialog is still
            // showing.
            listener.clickWatchAds()
            dismiss()
        }
        binding.ivClose.setOnClickWithDebounce {
            dismiss()
        }
    }

    private fun updateLanguage() {
        val country = Hawk.get("country", "")
        // With no stored language, this falls back to "en".
        val myLocale = Locale(Hawk.get("language_code", "en"), country)
        val resources: Resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(myLocale)
        // This mutates the context's shared Resources, so the change affects every user of that
        // context, not only the dialog.
        context.resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun hideSystemUI() {
        window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView.findViewById(android.R.id.content))
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
