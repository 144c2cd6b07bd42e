package com.dorvano.core.feature.onboarding.enums

/**
 * Navigation actions of the onboarding flow, emitted by OnboardingViewModel.setNavigationClick.
 */
enum class NavigationClicks {
    CONTINUE_WITH_PHONE,
    CONTINUE_AS_GUEST,
    COUNTRY_LIST,
    OTP,
    REGISTER,
    NOTIFICATION_PERMISSION,
    PHONE_LOGIN_CANCEL,
    RESTART
}
