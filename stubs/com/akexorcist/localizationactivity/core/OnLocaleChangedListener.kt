// Stand-in for Localization's OnLocaleChangedListener (com.akexorcist.localizationactivity.core, not
// served): told before the app's language changes and once the activity shows the new one.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()
    fun onAfterLocaleChanged()
}
