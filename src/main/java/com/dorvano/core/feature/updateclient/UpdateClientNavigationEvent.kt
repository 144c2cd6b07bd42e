package com.dorvano.core.feature.updateclient

/**
 * Screen the update flow moves to; NONE once the last event has been handled.
 */
enum class UpdateClientNavigationEvent {
    NONE,
    COUNTRY_LIST,
    OTP_VERIFY
}
