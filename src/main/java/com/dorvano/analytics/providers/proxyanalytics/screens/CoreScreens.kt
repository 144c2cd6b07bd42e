/*
 * Defines a closed set of singleton screens, each holding a label string passed through the
 * constructor's name property. Each object overrides screenName to return that label, so callers
 * that expect a BaseScreens can read screenName to get it. Because the class is sealed, a when
 * over CoreScreens can be exhaustive. No state changes: every object is a data object, so its
 * equality and toString come from the object itself, not from the label.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * name is a public constructor property, so callers can read the label directly as well as through
 * screenName. Both give the same string for every object here.
 */
sealed class CoreScreens(val name: String) : BaseScreens {
    /**
     * Re-declared abstract so every object must supply its own screenName; each one here
     * returns the constructor string unchanged.
     */
    abstract override val screenName: String

    data object Activation : CoreScreens("Activation") {
        /**
         * This is a getter with no backing field, so each call reads name again.
         */
        override val screenName get() = name
    }

    data object AddressList : CoreScreens("Address List") {
        override val screenName get() = name
    }

    /**
     * The label here differs from the object name: AgreementBottomSheet reports "Legal Notice
     * Bottom Sheet".
     */
    data object AgreementBottomSheet : CoreScreens("Legal Notice Bottom Sheet") {
        override val screenName: String get() = name
    }

    data object AgreementDetailBottomSheet : CoreScreens("Legal Notice Detail Bottom Sheet") {
        override val screenName: String get() = name
    }

    data object CommunicationPermissions : CoreScreens("Communication Permissions") {
        override val screenName get() = name
    }

    data object ContinueWithPhone : CoreScreens("Continue With Phone") {
        override val screenName get() = name
    }

    data object InvoiceInformation : CoreScreens("Invoice Information") {
        override val screenName: String get() = name
    }

    data object Landing : CoreScreens("Landing Page") {
        override val screenName: String get() = name
    }

    /**
     * Only the first word of this label is capitalized, unlike the others. Labels are returned
     * exactly as written, with no normalization.
     */
    data object LocationPermissionDisclaimer : CoreScreens("Location permission disclaimer") {
        override val screenName: String get() = name
    }

    data object LocationPermissionPrompt : CoreScreens("Location Permission Prompt") {
        override val screenName: String get() = name
    }

    data object LoginOptionsBottomSheet : CoreScreens("Login Options Bottom Sheet") {
        override val screenName: String get() = name
    }

    /**
     * The label drops the Marketing prefix that the object name carries.
     */
    data object MarketingConsentChangePopup : CoreScreens("Consent Change Popup") {
        override val screenName: String get() = name
    }

    data object MarketingConsentScreen : CoreScreens("Marketing Consent") {
        override val screenName: String get() = name
    }

    /**
     * Returns "Viewed Notification Permission Screen". The data object's toString gives
     * "NotificationPermission" instead, so only screenName yields this string.
     */
    data object NotificationPermission : CoreScreens("Viewed Notification Permission Screen") {
        override val screenName: String get() = name
    }

    data object OTP : CoreScreens("OTP") {
        override val screenName get() = name
    }

    data object Onboarding : CoreScreens("Onboarding") {
        override val screenName: String get() = name
    }

    data object Register : CoreScreens("Register") {
        override val screenName get() = name
    }

    /**
     * Returns "Signup Login Direction" exactly as written; editing any of these strings changes
     * what screenName returns for that screen.
     */
    data object SignupLoginRedirection : CoreScreens("Signup Login Direction") {
        override val screenName: String get() = name
    }

    data object Splash : CoreScreens("Splash") {
        override val screenName get() = name
    }

    /**
     * The abbreviation "Subs" is kept as is in the returned label.
     */
    data object SubscriptionRenewalBottomSheet : CoreScreens("Subs Renewal Bottom Sheet") {
        override val screenName get() = name
    }

    data object WelcomeAddressAnimation : CoreScreens("Welcome Address Animation") {
        override val screenName: String get() = name
    }

    /**
     * Any new screen added as another data object must also be handled by every exhaustive when
     * over CoreScreens.
     */
    data object WelcomeAddressTooltip : CoreScreens("Welcome Address Tooltip") {
        override val screenName: String get() = name
    }

}
