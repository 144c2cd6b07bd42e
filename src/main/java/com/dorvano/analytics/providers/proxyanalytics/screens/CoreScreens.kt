package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * Sealed, so a `when` over CoreScreens must cover every object below, and adding one makes those
 * branches incomplete. Each screen reports its constructor string, not its object identifier.
 */
sealed class CoreScreens(val name: String) : BaseScreens {
    /**
     * Re-declared abstract so every object must supply its own getScreenName; each one here
     * returns the constructor string unchanged.
     */
    abstract override fun getScreenName(): String

    data object Activation : CoreScreens("Activation") {
        override fun getScreenName() = name
    }

    data object AddressList : CoreScreens("Address List") {
        override fun getScreenName() = name
    }

    data object AgreementBottomSheet : CoreScreens("Legal Notice Bottom Sheet") {
        override fun getScreenName(): String = name
    }

    data object AgreementDetailBottomSheet : CoreScreens("Legal Notice Detail Bottom Sheet") {
        override fun getScreenName(): String = name
    }

    data object CommunicationPermissions : CoreScreens("Communication Permissions") {
        override fun getScreenName() = name
    }

    data object ContinueWithPhone : CoreScreens("Continue With Phone") {
        override fun getScreenName() = name
    }

    data object InvoiceInformation : CoreScreens("Invoice Information") {
        override fun getScreenName(): String = name
    }

    data object Landing : CoreScreens("Landing Page") {
        override fun getScreenName(): String = name
    }

    data object LocationPermissionDisclaimer : CoreScreens("Location permission disclaimer") {
        override fun getScreenName(): String = name
    }

    data object LocationPermissionPrompt : CoreScreens("Location Permission Prompt") {
        override fun getScreenName(): String = name
    }

    data object LoginOptionsBottomSheet : CoreScreens("Login Options Bottom Sheet") {
        override fun getScreenName(): String = name
    }

    data object MarketingConsentChangePopup : CoreScreens("Consent Change Popup") {
        override fun getScreenName(): String = name
    }

    data object MarketingConsentScreen : CoreScreens("Marketing Consent") {
        override fun getScreenName(): String = name
    }

    /**
     * Returns "Viewed Notification Permission Screen". The data object's toString gives
     * "NotificationPermission" instead, so only getScreenName yields this string.
     */
    data object NotificationPermission : CoreScreens("Viewed Notification Permission Screen") {
        override fun getScreenName(): String = name
    }

    data object OTP : CoreScreens("OTP") {
        override fun getScreenName() = name
    }

    data object Onboarding : CoreScreens("Onboarding") {
        override fun getScreenName(): String = name
    }

    data object Register : CoreScreens("Register") {
        override fun getScreenName() = name
    }

    /**
     * Returns "Signup Login Direction" exactly as written; editing any of these strings changes
     * what getScreenName returns for that screen.
     */
    data object SignupLoginRedirection : CoreScreens("Signup Login Direction") {
        override fun getScreenName(): String = name
    }

    data object Splash : CoreScreens("Splash") {
        override fun getScreenName() = name
    }

    data object SubscriptionRenewalBottomSheet : CoreScreens("Subs Renewal Bottom Sheet") {
        override fun getScreenName() = name
    }

    data object WelcomeAddressAnimation : CoreScreens("Welcome Address Animation") {
        override fun getScreenName(): String = name
    }

    data object WelcomeAddressTooltip : CoreScreens("Welcome Address Tooltip") {
        override fun getScreenName(): String = name
    }

}
