/*
 * Names the two BNPL action kinds along with their text codes, and parses a text code back into a
 * kind.
 */
package com.dorvano.finance.gfbnpl.domain.enums

enum class BNPLActionType(val text: String) {
    APPLICATION("application"),
    LIMIT_UPDATE("limit_update");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown text such as "LIMIT_UPDATE"
         * falls back to APPLICATION.
         */
        fun fromText(value: String?): BNPLActionType {
            return when (value) {
                APPLICATION.text -> APPLICATION
                LIMIT_UPDATE.text -> LIMIT_UPDATE
                else -> APPLICATION
            }
        }
    }
}
