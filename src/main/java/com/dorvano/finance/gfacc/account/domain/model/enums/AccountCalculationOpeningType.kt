/*
 * Converts opening-type text into a constant, where DAILY carries the text DEMAND rather than its
 * own name.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

enum class AccountCalculationOpeningType(val text: String) {
    DAILY("DEMAND"),
    TIME_DEPOSIT("TIME_DEPOSIT"),
    ALL("ALL");

    companion object {
        /**
         * Null or unmatched input, such as "DAILY", yields ALL.
         */
        fun fromText(value: String?): AccountCalculationOpeningType {
            return when (value) {
                DAILY.text -> DAILY
                TIME_DEPOSIT.text -> TIME_DEPOSIT
                ALL.text -> ALL
                else -> ALL
            }
        }
    }
}
