/*
 * Parses setting types from their exact constant names; null, unknown or differently cased text
 * returns null, so callers must handle a missing type.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

enum class AccountSettingType {
    DAILY_INTEREST_OPTION,
    PASSBOOK_OPTION;

    companion object {
        fun fromText(value: String?): AccountSettingType? {
            return when (value) {
                "DAILY_INTEREST_OPTION" -> DAILY_INTEREST_OPTION
                "PASSBOOK_OPTION" -> PASSBOOK_OPTION
                else -> null
            }
        }
    }
}
