/*
 * Maps each mail address info type to its string value.
 */
package com.dorvano.finance.gfcommon.common.data

enum class MailAddressInfoEnumType(
    val value: String
) {
    NEW_EMAIL("newEmail"),
    NEW_EMAIL_WITH_SAVE_CONTACT("newEmailWithSaveContact"),
    EMAIL_VERIFY("emailVerify"),
    KOLAS("kolas"),
    CARD_EXTRACT("cardExtract"),
    EXPENDITURE_DISPUTE_EMAIL("expenditureDisputeEmail"),
    OVERDRAFT("overdraft");

    companion object {
        /**
         * Matching ignores case, so "NEWEMAIL" gives NEW_EMAIL; null or unknown input, such as
         * "other", gives EMAIL_VERIFY.
         */
        inline fun fromValue(type: String?) = entries.firstOrNull { it.value.equals(type, true) } ?: EMAIL_VERIFY
    }
}
