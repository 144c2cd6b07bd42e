/*
 * Keeps the theme as integers in a private SharedPreferences file, with a plain entry and a
 * translucent entry side by side. saveTheme writes both entries in one edit and derives the
 * translucent value through ThemeHelper. getTheme picks one entry by its flag and passes the raw
 * int through ThemeHelper.resolveTheme. clearTheme wipes the whole file, so both entries go at
 * once.
 */
package com.zaltario.util.theme

import android.content.Context
import android.content.SharedPreferences

private const val ThemePreferenceKey = "getir-theme"
private const val ThemePreferenceProviderKey = "$ThemePreferenceKey-pref"
private const val ThemePreferenceTranslucentKey = "$ThemePreferenceKey-translucent"

class ThemePreferenceProviderImpl(context: Context) : ThemePreferenceProvider {
    private var preferences: SharedPreferences = context.getSharedPreferences(ThemePreferenceProviderKey, Context.MODE_PRIVATE)

    /**
     * Returns user preferred theme
     * @param defValue fallback mode in case preferred value not found
     */
    override fun getTheme(defValue: Int, isTranslucent: Boolean): Int {
        // defValue is used only when the chosen entry is absent, and it still goes through
        // resolveTheme, so callers always get a resolved value.
        return ThemeHelper.resolveTheme(preferences.getInt(getPreferenceKey(isTranslucent), defValue))
    }

    override fun hasPreference(key: String): Boolean {
        return preferences.contains(key)
    }

    /**
     * Saves user preferred theme together with its translucent variant; null or negative values are ignored
     */
    override fun saveTheme(value: Int?) {
        value?.let {
            if (value >= 0) {
                preferences.edit()
                        .putInt(ThemePreferenceKey, value)
                        .putInt(ThemePreferenceTranslucentKey, ThemeHelper.getTranslucentTheme(value))
                        .apply()
            }
        }
    }

    override fun clearTheme() {
        preferences.edit().clear().apply()
    }

    /**
     * Maps the flag to the private entry keys that saveTheme writes, so getTheme reads the same
     * pair.
     */
    fun getPreferenceKey(isTranslucent: Boolean): String {
        return if (isTranslucent)
            ThemePreferenceTranslucentKey
        else
            ThemePreferenceKey
    }
}
