/*
 * Groups the onboarding payload: screen list, OTP, phone number and notification screens, plus the
 * consent popup, each of which may be null.
 */
package com.dorvano.core.api.model

data class OnboardingResponseData(
    val screens: List<OnboardingScreen>?,
    val otpScreen: ScreenData?,
    val phoneNumberScreen: ScreenData?,
    val notificationScreen: NotificationScreen?,
    val notificationPopup: NotificationConsentResponseModel?
)
