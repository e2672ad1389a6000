/*
 * Stores app settings and per-contact themes in one private SharedPreferences file through typed
 * getters and setters. Every accessor goes through the nested MyPreferences, whose init must
 * receive a Context before any read or write, because its preferences field is lateinit. Each
 * setting has a fixed key and a default that is returned when the key is unset. Object values such
 * as the after-call suggestion and per-number themes are stored as Gson JSON strings. The property
 * forms at the end delegate to the functions.
 */
package com.brinedor.colorcalltheme.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brinedor.colorcalltheme.data.dto.AfterCallSuggestion
import com.brinedor.colorcalltheme.data.dto.ThemeApplied

object SharedPreferencesExt {

    fun isFirstInstall(): Boolean {
        return MyPreferences.valueOf("isFirstInstall", true)
    }

    fun setFirstInstall(value: Boolean) {
        MyPreferences.setValue("isFirstInstall", value)
    }

    fun getChosenLanguage(): String {
        return MyPreferences.valueOf("chosenLanguage", "en")
    }

    fun setChosenLanguage(value: String) {
        MyPreferences.setValue("chosenLanguage", value)
    }

    fun isConsentAccepted(): Boolean {
        // Consent counts as accepted until false is stored.
        return MyPreferences.valueOf("isConsentAccepted", true)
    }

    fun setConsentAccepted(value: Boolean) {
        MyPreferences.setValue("isConsentAccepted", value)
    }

    fun getHasNavigateToMain(): Boolean {
        return MyPreferences.valueOf("hasNavigateToMain", false)
    }

    fun setHasNavigateToMain(value: Boolean) {
        MyPreferences.setValue("hasNavigateToMain", value)
    }

    fun isFirstApplyTheme(): Boolean {
        return MyPreferences.valueOf("isFirstApplyTheme", true)
    }

    fun setFirstApplyTheme(value: Boolean) {
        MyPreferences.setValue("isFirstApplyTheme", value)
    }

    fun getRewardThemeUnlockId(): Int {
        // A result of -1 means no reward theme has been recorded.
        return MyPreferences.valueOf("rewardThemeUnlockId", -1)
    }

    fun setRewardThemeUnlockId(value: Int) {
        MyPreferences.setValue("rewardThemeUnlockId", value)
    }

    /**
     * Each access reads or writes the file directly, so enterAppCount++ performs one read followed
     * by one apply.
     */
    var enterAppCount: Int
        get() = MyPreferences.valueOf("enterAppCount", 0)
        set(value) = MyPreferences.setValue("enterAppCount", value)

    fun isShouldRemindHoliday(): Boolean {
        return MyPreferences.valueOf("isShouldRemindHoliday", true)
    }

    fun setShouldRemindHoliday(value: Boolean) {
        MyPreferences.setValue("isShouldRemindHoliday", value)
    }

    var flashEnable: Boolean
        get() = MyPreferences.valueOf("flash", false)
        set(value) = MyPreferences.setValue("flash", value)

    var vibrateEnable: Boolean
        get() = MyPreferences.valueOf("vibrate", false)
        set(value) = MyPreferences.setValue("vibrate", value)

    fun getShouldRemindShowOnLockScreen(): Boolean {
        return MyPreferences.valueOf("shouldRemindShowOnLockScreen", true)
    }

    fun setShouldRemindShowOnLockScreen(value: Boolean) {
        MyPreferences.setValue("shouldRemindShowOnLockScreen", value)
    }


    fun getAfterCallSuggestion(): AfterCallSuggestion {
        // When the key is unset, the default "" is parsed. Gson returns null for empty input,
        // which falls back to a fresh AfterCallSuggestion.
        val json: AfterCallSuggestion? = Gson().fromJson(
            MyPreferences.valueOf("afterCallSuggestion", ""),
            AfterCallSuggestion::class.java
        )
        return if (json == null) {
            AfterCallSuggestion()
        } else {
            json
        }
    }

    fun setAfterCallSuggestion(value: AfterCallSuggestion) {
        MyPreferences.setValue("afterCallSuggestion", Gson().toJson(value))
    }

    fun isHighlyRated(): Boolean {
        return MyPreferences.valueOf("isHighlyRated", false)
    }

    fun setHighlyRated(value: Boolean) {
        MyPreferences.setValue("isHighlyRated", value)
    }

    /**
     * Compares each stored value's toString with the target, so Boolean true matches "true" and
     * Int 5 matches "5". Keys come back in no guaranteed order, and the list is empty when nothing
     * matches.
     */
    fun getMatchingKeyByValue(targetValue: String): MutableList<String> {
        val result = mutableListOf<String>()
        val allEntries = MyPreferences.getAll()
        for ((key, value) in allEntries) {
            if (value != null && value.toString() == targetValue) {
                result.add(key)
            }
        }
        return result
    }

    fun getThemeByPhoneNumber(phoneNumber: String): ThemeApplied? {
        // The phone number itself is the key, so it shares one namespace with the setting keys. An
        // unset number parses "" and returns null.
        val themeAppliedJson = MyPreferences.valueOf(phoneNumber, "")
        return Gson().fromJson(themeAppliedJson, ThemeApplied::class.java)
    }

    fun setThemeForPhoneNumber(phoneNumber: String, themeJson: String) {
        MyPreferences.setValue(phoneNumber, themeJson)
    }

    fun isThemeUnlocked(themeId:String): Boolean{
        // This reads the key exactly as given, while addUnlockTheme writes "unlock" plus the id.
        // For example, addUnlockTheme(7) is seen by isThemeUnlocked("unlock7").
        return MyPreferences.valueOf(themeId, false)
    }

    fun addUnlockTheme(themeId : Int){
        MyPreferences.setValue("unlock$themeId",true)
    }


    // Property forms for the callers that use them; the functions above stay for the others.
    var firstInstall: Boolean
        get() = isFirstInstall()
        /**
         * The setter is renamed so it does not clash on the JVM with setFirstInstall(Boolean). The
         * getter compiles to getFirstInstall, which does not clash with isFirstInstall.
         */
        @JvmName("firstInstall") set(value) = setFirstInstall(value)

    var chosenLanguage: String
        /**
         * The getter and setter share the JVM name chosenLanguage and are told apart by their
         * parameter count.
         */
        @JvmName("chosenLanguage") get() = getChosenLanguage()
        @JvmName("chosenLanguage") set(value) = setChosenLanguage(value)

    val rewardThemeUnlockId: Int
        @JvmName("rewardThemeUnlockId") get() = getRewardThemeUnlockId()

    val shouldRemindShowOnLockScreen: Boolean
        @JvmName("shouldRemindShowOnLockScreen") get() = getShouldRemindShowOnLockScreen()

    object MyPreferences {
        private const val NAME = "color_call_theme_shared_preferences"
        private const val MODE = Context.MODE_PRIVATE

        // Any access before init throws UninitializedPropertyAccessException.
        private lateinit var preferences: SharedPreferences

        private var initialized = false
        fun init(context: Context) {
            preferences = context.getSharedPreferences(NAME, MODE)
            initialized = true
        }
        fun getAll(): MutableMap<String, *> {
            return preferences.all
        }

        private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
            val editor = edit()
            operation(editor)
            editor.apply()
        }

        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        fun <T> valueOf(key: String, defaultValue: T): T {
            return when (defaultValue) {
                is Boolean -> preferences.getBoolean(key, defaultValue)
                is Int -> preferences.getInt(key, defaultValue)
                is Float -> preferences.getFloat(key, defaultValue)
                is Long -> preferences.getLong(key, defaultValue)
                is String -> preferences.getString(key, defaultValue)
                else -> throw IllegalArgumentException("Generic type is not supported")
            } as T
        }

        // Each call opens its own editor and uses apply(). The new value is visible in memory at
        // once, while the disk write happens asynchronously.
        fun <T> setValue(key: String, value: T) {
            when (value) {
                is Boolean -> preferences.edit().putBoolean(key, value).apply()
                is Int -> preferences.edit().putInt(key, value).apply()
                is Float -> preferences.edit().putFloat(key, value).apply()
                is Long -> preferences.edit().putLong(key, value).apply()
                is String -> preferences.edit().putString(key, value).apply()
                else -> throw IllegalArgumentException("$value type is not supported")
            }
        }
    }
}
