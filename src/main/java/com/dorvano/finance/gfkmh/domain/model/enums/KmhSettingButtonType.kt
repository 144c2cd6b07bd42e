/*
 * Lists the button kinds a settings row can carry.
 */
package com.dorvano.finance.gfkmh.domain.model.enums

enum class KmhSettingButtonType {
    TOGGLE,
    NAVIGATION;

    companion object {
        /**
         * Case-sensitive exact match; null or unknown text returns null.
         */
        fun fromValue(value: String?): KmhSettingButtonType? = when (value) {
            "TOGGLE" -> TOGGLE
            "NAVIGATION" -> NAVIGATION
            else -> null
        }
    }
}
