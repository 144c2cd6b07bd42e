/*
 * Stores one boolean per tooltip tag in a private SharedPreferences file; isShown returns false
 * for any tag never set, and setShown's apply() updates memory at once but writes to disk in the
 * background.
 */
package com.zaltario.view.tooltipfeature

import android.content.Context

internal object TooltipPreference {

    private const val PREFERENCES_NAME = "getir_tooltip_preference"

    internal fun isShown(context: Context, tag: String?): Boolean {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getBoolean(tag, false)
    }

    fun setShown(context: Context, tag: String?, hasShown: Boolean) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .apply { putBoolean(tag, hasShown) }
            .apply()
    }
}
