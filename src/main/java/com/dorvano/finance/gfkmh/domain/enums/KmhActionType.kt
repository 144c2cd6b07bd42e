/*
 * Names the two overdraft action types with their wire text. fromValue matches that text exactly
 * and case-sensitively, so null or unknown input becomes APPLICATION.
 */
package com.dorvano.finance.gfkmh.domain.enums

enum class KmhActionType(val text: String) {
    APPLICATION("application"),
    LIMIT_UPDATE("limit_update");

    companion object {
        fun fromValue(value: String?): KmhActionType {
            return when (value) {
                APPLICATION.text -> APPLICATION
                LIMIT_UPDATE.text -> LIMIT_UPDATE
                else -> APPLICATION
            }
        }
    }
}
