/*
 * Writes test data into the application's default SharedPreferences, reached through the context
 * inherited from BaseUITestHelper. Each method opens a new editor, applies one change and calls
 * commit. Because commit writes synchronously, the value is stored before the call returns, but
 * the boolean that commit returns is not checked.
 */
package com.dorvano.coreuitest.utils

import androidx.preference.PreferenceManager
import com.dorvano.coreuitest.base.BaseUITestHelper

object SharedPrefsUtils : BaseUITestHelper() {

    /**
     * Removes every key in the default preferences file, not only the keys written by this object.
     */
    fun clearAll() {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().clear().commit()
    }

    fun putBoolean2(key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putBoolean(key, value).commit()
    }

    fun putFloat2(key: String, value: Float) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putFloat(key, value).commit()
    }

    fun putInt2(key: String, value: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt(key, value).commit()
    }

    fun putLong2(key: String, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putLong(key, value).commit()
    }

    fun putString2(key: String, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(key, value).commit()
    }

    /**
     * Stores value.toString() wrapped in the string form of a one-element list, so a value that
     * prints as abc is saved as [abc].
     */
    fun putObjectAsString(key: String, value: Any) {
        val objectList: MutableList<String> = arrayListOf()
        val index = 0
        objectList.add(index, value.toString())
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString(key, objectList.toString()).commit()
    }

    fun putStringSet2(key: String, value: MutableSet<String>) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putStringSet(key, value).commit()
    }

}
