package com.dorvano.core.feature.onboarding.enums

/**
 * Sections of the onboarding data to ask for; [value] is the name sent in the request's field list
 * (OnboardingResponseData holds the sections of the same names).
 */
enum class OnboardingField(val value: String) {
    WELCOMING_SCREENS("screens"),
    OTP_SCREEN("otpScreen"),
    PHONE_NUMBER_SCREEN("phoneNumberScreen"),
    NOTIFICATION_SCREEN("notificationScreen"),
    NOTIFICATION_POPUP("notificationPopup"),
    MARKETING_TEXT("marketingText"),
    PAYMENT_METHOD_TEXT("paymentMethodText")
}
