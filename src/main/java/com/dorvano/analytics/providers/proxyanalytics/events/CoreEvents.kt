/*
 * Maps each core-app analytics event to the fixed name string it reports. Each event is one
 * parameterless data object under a sealed interface that extends BaseEvents, and each object
 * overrides only resolveEventName. A caller picks an object such as CoreEvents.LoginSuccessful and
 * reads its name from that call. The objects hold no state, so each is a single shared instance
 * that is equal only to itself. Because the interface is sealed, a when over CoreEvents can be
 * checked as exhaustive, so adding an object makes such when expressions list it too.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Events of the core app (start, address, account). Each object returns its reported name.
 */
sealed interface CoreEvents : BaseEvents {
    /**
     * A data object gets a generated toString that gives the Kotlin name, "AccountManagement", not
     * the reported "Account Management". Code that needs the reported name must call
     * resolveEventName, because printing the object gives the wrong text.
     */
    data object AccountManagement : CoreEvents {
        override fun resolveEventName(): String = "Account Management"
    }

    /**
     * This is a separate event from AccountManagement, and its name differs only by the trailing "
     * Clicked". A prefix match on "Account Management" therefore catches both objects.
     */
    data object AccountManagementClicked : CoreEvents {
        override fun resolveEventName(): String = "Account Management Clicked"
    }

    data object AccountSettings : CoreEvents {
        override fun resolveEventName(): String = "Account Settings"
    }

    data object ActivationSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Activation Successful "
    }

    data object AddNewAddress : CoreEvents {
        override fun resolveEventName(): String = "Add New Address"
    }

    data object AddressAdded : CoreEvents {
        override fun resolveEventName(): String = "Address Added"
    }

    data object AddressDeleted : CoreEvents {
        override fun resolveEventName(): String = "Address Deleted "
    }

    data object AddressEditMapRetrieved : CoreEvents {
        override fun resolveEventName(): String = "Address Edit Map Retrieved"
    }

    data object AddressEdited : CoreEvents {
        override fun resolveEventName(): String = "Address Edited"
    }

    data object AddressFormRetrieved : CoreEvents {
        override fun resolveEventName(): String = "Address Form Retrieved"
    }

    data object AddressPicked : CoreEvents {
        override fun resolveEventName(): String = "Address Picked"
    }

    data object AddressPickedFromSearchResults : CoreEvents {
        override fun resolveEventName(): String = "Address Picked from Search Results"
    }

    data object AddressSelected : CoreEvents {
        override fun resolveEventName(): String = "Address Selected"
    }

    data object AgreementBottomSheetContinueClicked : CoreEvents {
        override fun resolveEventName(): String = "Agreement Bottom Sheet Continue Clicked"
    }

    /**
     * The four app-open objects all report names that begin with "App Open". A prefix filter on
     * that text matches AppOpenBaseURLCache, AppOpenFailed, AppOpenTimeRetrieved and
     * ApplicationOpen.
     */
    data object AppOpenBaseURLCache : CoreEvents {
        override fun resolveEventName(): String = "App Open Base URL Cache"
    }

    data object AppOpenFailed : CoreEvents {
        override fun resolveEventName(): String = "App Open Failed"
    }

    data object AppOpenTimeRetrieved : CoreEvents {
        override fun resolveEventName(): String = "App Open Time Retrieved"
    }

    /**
     * The object name says Application, but the reported string is the shorter "App Open".
     * Searching the code for the reported text will not turn up this object by its name.
     */
    data object ApplicationOpen : CoreEvents {
        override fun resolveEventName(): String = "App Open"
    }

    data object BottomSheetRequest : CoreEvents {
        override fun resolveEventName(): String = "Bottom Sheet Request"
    }

    data object ClientInfoChangedLoggedInToAnonymous : CoreEvents {
        override fun resolveEventName(): String = "Client Info Changed Logged In To Anonymous"
    }

    data object ComponentConflict : CoreEvents {
        override fun resolveEventName(): String = "Component Conflict"
    }

    data object ConfirmationFullAddressPopup : CoreEvents {
        override fun resolveEventName(): String = "Confirmation Full Address Popup"
    }

    data object ContinueWithLogin : CoreEvents {
        override fun resolveEventName(): String = "Continue With Login"
    }

    data object ContinueWithSelectedAddress : CoreEvents {
        override fun resolveEventName(): String = "Continue With Selected Address"
    }

    data object ContinueWithoutLogin : CoreEvents {
        override fun resolveEventName(): String = "Continue Without Login"
    }

    /**
     * This reports "Deep Link Opened", while FoodEvents.DeeplinkOpened reports "Deeplink Opened".
     * They are different types that are never equal and give different strings, so choosing the
     * interface changes the reported name.
     */
    data object DeepLinkOpened : CoreEvents {
        override fun resolveEventName(): String = "Deep Link Opened"
    }

    data object DeleteAccountClicked : CoreEvents {
        override fun resolveEventName(): String = "Delete Account Clicked"
    }

    data object DeleteAccountPopUpClicked : CoreEvents {
        override fun resolveEventName(): String = "Delete Account Pop Up Clicked"
    }

    data object DevicePushPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Device Push Permission Status Changed"
    }

    data object EditAddressClicked : CoreEvents {
        override fun resolveEventName(): String = "Edit Address Clicked"
    }

    data object EditDeliveryLocation : CoreEvents {
        override fun resolveEventName(): String = "Edit Delivery Location"
    }

    /**
     * The "Clicked" objects in this group drop that word from the reported name, so
     * FacebookConnectClicked gives "Facebook Connect". The result objects append a lowercase
     * underscore form, such as "Facebook connect_failed" or "Facebook disconnect_successful".
     */
    data object FacebookConnectClicked : CoreEvents {
        override fun resolveEventName(): String = "Facebook Connect"
    }

    data object FacebookConnectFailed : CoreEvents {
        override fun resolveEventName(): String = "Facebook connect_failed"
    }

    data object FacebookConnectSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Facebook connect_successful"
    }

    data object FacebookDisconnectClicked : CoreEvents {
        override fun resolveEventName(): String = "Facebook disconnect"
    }

    data object FacebookDisconnectFailed : CoreEvents {
        override fun resolveEventName(): String = "Facebook disconnect_failed"
    }

    data object FacebookDisconnectSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Facebook disconnect_successful"
    }

    /**
     * These six objects follow the same pattern as the group above, with the provider word
     * changed. GoogleDisconnectFailed gives "Google disconnect_failed", so names built as provider
     * plus suffix line up across both groups.
     */
    data object GoogleConnectClicked : CoreEvents {
        override fun resolveEventName(): String = "Google Connect"
    }

    data object GoogleConnectFailed : CoreEvents {
        override fun resolveEventName(): String = "Google connect_failed"
    }

    data object GoogleConnectSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Google connect_successful"
    }

    data object GoogleDisconnectClicked : CoreEvents {
        override fun resolveEventName(): String = "Google disconnect"
    }

    data object GoogleDisconnectFailed : CoreEvents {
        override fun resolveEventName(): String = "Google disconnect_failed"
    }

    data object GoogleDisconnectSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Google disconnect_successful"
    }

    data object GrantPushPermissionButtonClicked : CoreEvents {
        override fun resolveEventName(): String = "Grant Push Permission Button Clicked"
    }

    data object GsmUpdated : CoreEvents {
        override fun resolveEventName(): String = "Gsm Updated"
    }

    /**
     * The reported name "Search - Landing Page" uses a dashed form that shares little wording with
     * the object name. Look this event up by its object and not by similar text.
     */
    data object LandingSearchBarClicked : CoreEvents {
        override fun resolveEventName(): String = "Search - Landing Page"
    }

    data object LocationPermissionBottomsheetResponded : CoreEvents {
        override fun resolveEventName(): String = "Location Permission Bottomsheet Responded"
    }

    data object LocationPermissionClicked : CoreEvents {
        override fun resolveEventName(): String = "Location Permission Clicked"
    }

    data object LocationPermissionDenied : CoreEvents {
        override fun resolveEventName(): String = "Location Permission Denied"
    }

    data object LocationPermissionGranted : CoreEvents {
        override fun resolveEventName(): String = "Location Permission Granted"
    }

    data object LocationRequestReturned : CoreEvents {
        override fun resolveEventName(): String = "Location Request Returned"
    }

    data object LocationWarningPopupShown : CoreEvents {
        override fun resolveEventName(): String = "Location Warning Popup Shown"
    }

    data object LoginFailed : CoreEvents {
        override fun resolveEventName(): String = "Login Failed"
    }

    data object LoginSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Login Successful"
    }

    /**
     * The three Lp objects treat the prefix differently. LpSearchHistoryClicked gives "Search
     * History Clicked" and LpServiceClicked gives "Service Clicked", dropping it.
     * LpSearchServiceClicked keeps it as "LP ".
     */
    data object LpSearchHistoryClicked : CoreEvents {
        override fun resolveEventName(): String = "Search History Clicked"
    }

    data object LpSearchServiceClicked : CoreEvents {
        override fun resolveEventName(): String = "LP Search Service Clicked"
    }

    data object LpServiceClicked : CoreEvents {
        override fun resolveEventName(): String = "Service Clicked"
    }

    data object MarketingCommunicationsChecked : CoreEvents {
        override fun resolveEventName(): String = "Marketing Communications Checked"
    }

    data object MarketingConsentStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Marketing Consent Status Changed"
    }

    data object NotificationPermissionBottomSheetResponded : CoreEvents {
        override fun resolveEventName(): String = "Notification Permission Bottom Sheet Responded"
    }

    data object OnboardingGetStartedClicked : CoreEvents {
        override fun resolveEventName(): String = "Onboarding Get Started Clicked"
    }

    /**
     * OtpError keeps "Otp Error", while OtpResend spells out "One Time Password Resend". The two
     * OTP events therefore share no common prefix in their reported names.
     */
    data object OtpError : CoreEvents {
        override fun resolveEventName(): String = "Otp Error"
    }

    data object OtpResend : CoreEvents {
        override fun resolveEventName(): String = "One Time Password Resend"
    }

    /**
     * Five Profile objects report names ending in " Permission Status Changed". A suffix match on
     * that text also catches DevicePushPermissionStatusChanged, so filter on the "Profile" prefix
     * to get only these five.
     */
    data object ProfileEmailPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Profile Email Permission Status Changed"
    }

    data object ProfilePhoneCallPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Profile Phone Call Permission Status Changed"
    }

    data object ProfilePushPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Profile Push Permission Status Changed"
    }

    data object ProfileRecommendationConsentPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Profile Recommendation Consent Permission Status Changed"
    }

    data object ProfileSmsPermissionStatusChanged : CoreEvents {
        override fun resolveEventName(): String = "Profile Sms Permission Status Changed"
    }

    data object RootedDevice : CoreEvents {
        override fun resolveEventName(): String = "Rooted Device"
    }

    data object SaveProfileChangesClicked : CoreEvents {
        override fun resolveEventName(): String = "Save Profile Changes Clicked"
    }

    data object ServiceAvailability : CoreEvents {
        override fun resolveEventName(): String = "Service Availability"
    }

    /**
     * SignUpFailed gives "Sign Up Failed", but SignUpSuccessful gives "Signup Successful". A
     * filter on "Sign Up" matches the failure and the redirection click but not the success.
     */
    data object SignUpFailed : CoreEvents {
        override fun resolveEventName(): String = "Sign Up Failed"
    }

    data object SignUpLoginRedirectionClicked : CoreEvents {
        override fun resolveEventName(): String = "Sign Up Login Redirection Clicked"
    }

    data object SignUpSuccessful : CoreEvents {
        override fun resolveEventName(): String = "Signup Successful"
    }

    data object SubServiceClicked : CoreEvents {
        override fun resolveEventName(): String = "Sub Service Clicked"
    }

    data object UseCurrentLocation : CoreEvents {
        override fun resolveEventName(): String = "Use Current Location"
    }

    data object UseLocationServicesClicked : CoreEvents {
        override fun resolveEventName(): String = "Use Location Services Clicked"
    }

    data object VerifyEmailClicked : CoreEvents {
        override fun resolveEventName(): String = "Verify Email Clicked"
    }

    /**
     * Every reported string in CoreEvents differs from every other, so a name maps back to at most
     * one object here. Keep that true when adding an object, since two objects with one string
     * could not be told apart by name.
     */
    data object WelcomeAddressTooltipClosed : CoreEvents {
        override fun resolveEventName(): String = "Welcome Address Tooltip Closed"
    }
}
