/*
 * Holds the 400 ms default windows used by the debounced click helpers.
 */
package com.dorvano.moov.core.ext

internal object ModifierDefaults {
    const val DEBOUNCE_CLICK_TIME = 400L
    const val REMEMBER_DEBOUNCE_CLICK_TIME = 400L
}
