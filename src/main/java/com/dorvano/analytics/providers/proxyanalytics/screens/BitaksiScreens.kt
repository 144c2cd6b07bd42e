package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * screenName returns the name unchanged. Chat and Promotion use plain names, without the
 * GetirBiTaksi prefix.
 */
sealed class BitaksiScreens(
    val name: String
) : BaseScreens {
    data object GetirbitaksiChat : BitaksiScreens("Chat Screen")

    data object GetirbitaksiOtp : BitaksiScreens("GetirBiTaksi OTP")

    data object GetirbitaksiAddress : BitaksiScreens("GetirBiTaksi Address")

    data object GetirbitaksiOnboarding : BitaksiScreens("GetirBiTaksi Onboarding")

    data object GetirbitaksiPreferences : BitaksiScreens("GetirBiTaksi Preferences")

    data object GetirbitaksiPromotion : BitaksiScreens("Promotion")

    override val screenName get() = name
}
