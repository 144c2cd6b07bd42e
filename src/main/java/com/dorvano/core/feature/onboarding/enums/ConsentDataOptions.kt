package com.dorvano.core.feature.onboarding.enums

/**
 * Consent layout of the register screen, chosen by the "RegisterScreenType" A/B value.
 */
enum class ConsentDataOptions(val value: Int) {
    DEFAULT_REGISTER_SCREEN(0),
    CONSENT_SINGLE_CHECK_BOX(1),
    CONSENT_TWO_CHECKBOX(2);

    companion object {
        /** Unknown values fall back to the default register screen. */
        fun fromValue(value: Int): ConsentDataOptions =
            values().firstOrNull { it.value == value } ?: DEFAULT_REGISTER_SCREEN
    }
}
