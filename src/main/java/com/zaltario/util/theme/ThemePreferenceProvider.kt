/*
 * Contract for reading, checking, saving and clearing a stored integer theme value.
 */
package com.zaltario.util.theme

interface ThemePreferenceProvider {
    fun getTheme(defValue: Int = 0, isTranslucent: Boolean = false): Int
    fun hasPreference(key: String): Boolean
    fun saveTheme(value: Int? = 0)
    fun clearTheme()
}
