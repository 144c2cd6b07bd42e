/*
 * Enumerates header kinds, each carrying the string key it is matched against.
 */
package com.dorvano.finance.gfcomponents.components.profile

enum class  HeaderItemTag(val value: String) {
    CARD("CARD_HEADER"),
    ACCOUNT("ACCOUNT_HEADER"),
    SECURITY("SECURITY_HEADER"),
    APPLICATION("APPLICATION_HEADER");

    companion object {
        /**
         * Exact, case-sensitive match on the key string, not the constant name; null or unknown
         * input gives null.
         */
        fun fromValue(value: String?): HeaderItemTag? =
            values().find { it.value == value }
    }
}
