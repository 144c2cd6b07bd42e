/*
 * Parses setting button kinds from their exact, case-sensitive constant names; any other text,
 * including null or lowercase "toggle", yields null rather than a default.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

enum class AccountSettingButtonType {
    TOGGLE,
    NAVIGATION,
    SUB_NAVIGATION;

    companion object {
        fun fromText(value: String?): AccountSettingButtonType? {
            return when (value) {
                "TOGGLE" -> TOGGLE
                "NAVIGATION" -> NAVIGATION
                "SUB_NAVIGATION" -> SUB_NAVIGATION
                else -> null
            }
        }
    }
}
