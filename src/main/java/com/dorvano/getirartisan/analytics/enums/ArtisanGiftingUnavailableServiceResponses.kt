package com.dorvano.getirartisan.analytics.enums

/**
 * The answer to the gifting service unavailable popup, as sent with the gifting events.
 */
enum class ArtisanGiftingUnavailableServiceResponses(val value: String) {
    CHANGE_ADDRESS("ChangeAddress"),
    CANCEL("Cancel")
}
