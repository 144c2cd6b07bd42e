/*
 * Lists the setting kinds and maps their text names back to values.
 */
package com.dorvano.finance.gfkmh.domain.model.enums

enum class KmhSettingType {
    AUTOMATIC_LIMIT_INCREASE,
    AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT;

    companion object {
        /**
         * Only exact, case-sensitive names match; anything else, null included, gives null.
         */
        fun fromValue(value: String?): KmhSettingType? = when (value) {
            "AUTOMATIC_LIMIT_INCREASE" -> AUTOMATIC_LIMIT_INCREASE
            "AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT" -> AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT
            else -> null
        }
    }
}
