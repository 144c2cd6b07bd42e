/*
 * Source-only annotation whose companion holds string codes for a toggle preference; each value
 * equals its constant's name, pairing ALWAYS or ONCE with PROFILE, TOGGLE or POPUP.
 */
package com.dorvano.getirtaxi.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class TogglePreference {
    companion object {
        const val ALWAYS_PROFILE = "ALWAYS_PROFILE"
        const val ALWAYS_TOGGLE = "ALWAYS_TOGGLE"
        const val ALWAYS_POPUP = "ALWAYS_POPUP"
        const val ONCE_TOGGLE = "ONCE_TOGGLE"
        const val ONCE_POPUP = "ONCE_POPUP"
    }
}
