/*
 * Lists the event kinds that callbacks can be registered for and fired on.
 */
package com.mirovia.turkiye.mp

enum class Events { VALIDATE_FLOW,
    OTP_REQUIRED,
    THREE_D_REQUIRED,
    NETWORK_CONNECTED,
    NETWORK_GONE,
    TESTING_SDK,
    CARD_VERIFY_REQUIRED,
    DEFINE_PASSWORD,
    LOAN_URL_REQUIRED,
    RTA_REQUIRED,
    OVERDRAFT
}
