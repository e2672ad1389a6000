// Stand-in for Localization's LocalizationActivityDelegate (com.akexorcist.localizationactivity.core,
// not served): keeps the app's language in SharedPreferences and applies it to the activity's
// configuration (and the application's), recreating the activity when it changes.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {

    private val listeners = ArrayList<OnLocaleChangedListener>()

    /** The language the activity's views were built in. */
    private var currentLocale: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    /** Call first thing in onCreate; after a change it is where onAfterLocaleChanged is told. */
    fun onCreate() {
        val locale = getLanguage(activity)
        currentLocale = locale
        Locale.setDefault(locale)
        val intent = activity.intent
        if (intent != null && intent.getBooleanExtra(KEY_LOCALE_CHANGED, false)) {
            intent.removeExtra(KEY_LOCALE_CHANGED)
            listeners.forEach { it.onAfterLocaleChanged() }
        }
    }

    /** Rebuilds the activity if the language was changed elsewhere while it was in the background. */
    fun onResume(context: Context) {
        val shown = currentLocale ?: return
        if (getLanguage(context) != shown) {
            listeners.forEach { it.onBeforeLocaleChanged() }
            recreate()
        }
    }

    /** The override for attachBaseContext: the stored language. */
    fun updateConfigurationLocale(context: Context): Configuration {
        val locale = getLanguage(context)
        Locale.setDefault(locale)
        return Configuration().apply { setLocale(locale) }
    }

    fun getApplicationContext(applicationContext: Context): Context {
        currentLocale?.let { applyTo(applicationContext.resources, it) }
        return applicationContext
    }

    fun getResources(resources: Resources): Resources {
        currentLocale?.let { applyTo(resources, it) }
        return resources
    }

    /** A BCP 47 tag such as "en" or "pt-BR". */
    fun setLanguage(context: Context, language: String) {
        setLanguage(context, Locale.forLanguageTag(language))
    }

    fun setLanguage(context: Context, locale: Locale) {
        if (locale == getLanguage(context) && locale == currentLocale) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        val created = (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) ?: true
        if (created) {
            recreate()
        } else {
            // Nothing is shown yet: what is inflated from now on is in the new language.
            currentLocale = locale
            applyTo(activity.resources, locale)
            listeners.forEach { it.onAfterLocaleChanged() }
        }
    }

    /** The stored language, or the device's while none is stored. */
    fun getLanguage(context: Context): Locale =
        prefs(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    private fun recreate() {
        activity.intent?.putExtra(KEY_LOCALE_CHANGED, true)
        activity.recreate()
    }

    @Suppress("DEPRECATION")
    private fun applyTo(resources: Resources, locale: Locale) {
        val configuration = resources.configuration
        if (configuration.locales.get(0) == locale) return
        val updated = Configuration(configuration).apply { setLocale(locale) }
        resources.updateConfiguration(updated, resources.displayMetrics)
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private companion object {
        const val PREFERENCES = "localization"
        const val KEY_LANGUAGE = "language"
        const val KEY_LOCALE_CHANGED = "localization_locale_changed"
    }
}
