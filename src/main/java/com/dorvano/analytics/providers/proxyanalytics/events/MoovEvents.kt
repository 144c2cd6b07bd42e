/*
 * Defines a closed set of analytics events, each a singleton data object whose only data is the
 * string passed to the MoovEvents constructor and kept in eventName. Every object overrides
 * resolveEventName from BaseEvents to return that stored string unchanged. The name a caller gets
 * therefore comes from the constructor argument, never from the object's Kotlin name. Because the
 * class is sealed, a when over MoovEvents can be exhaustive, and adding an object makes such whens
 * handle it.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * The constructor is the only way a string enters. eventName is a public val, so callers can read
 * it directly or through resolveEventName, and for every object below both give the same value.
 */
sealed class MoovEvents(
    val eventName: String
) : BaseEvents {

    /**
     * As a data object, its toString is the object's own name, DriveAppOpened, not "Drive App
     * Open". Logging the object prints the former, while resolveEventName yields the latter.
     */
    data object DriveAppOpened : MoovEvents("Drive App Open") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The wording comes only from this constructor string, so resolveEventName returns "Login
     * Pop-up Clicked" whatever the object is called.
     */
    data object GetirDriveLoginPopUp : MoovEvents("Login Pop-up Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object GetirDriveMissingInfoBanner : MoovEvents("Register Banner Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object FeaturedCarSectionClicked : MoovEvents("Featured Car Section Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object GetirDriveVideoRequested : MoovEvents("Video Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object GetirDriveVideoUploaded : MoovEvents("Video Uploaded") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Object name and string differ in wording: resolveEventName returns "Feature Area Button
     * Clicked". A search for the string will not turn up this object's name.
     */
    data object OpportunityZonesButtonClicked : MoovEvents("Feature Area Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object AirportIconClicked : MoovEvents("Airport Icon Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string says "Area Icon Clicked" even though the object name speaks of info rather than
     * an icon.
     */
    data object AreaInfoClicked : MoovEvents("Area Icon Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object FilterIconClicked : MoovEvents("Filter Icon Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object FilterApplied : MoovEvents("Filter Applied") {
        override fun resolveEventName(): String = eventName
    }

    data object RentButtonClicked : MoovEvents("Rent Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object RentStarted : MoovEvents("Rent Started") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Differs from RentStarted only by the "In " prefix. The two strings are separate values, and
     * neither resolves to the other.
     */
    data object InRentStarted : MoovEvents("In Rent Started") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string is the bare phrase "Open Doors", unlike the "... Clicked" pattern most neighbours
     * use.
     */
    data object GetirDriveDoorOpen : MoovEvents("Open Doors") {
        override fun resolveEventName(): String = eventName
    }

    data object GetirDriveCancelRent : MoovEvents("Rent Canceled") {
        override fun resolveEventName(): String = eventName
    }

    data object GetirDriveFinishRent : MoovEvents("Rent Finish") {
        override fun resolveEventName(): String = eventName
    }

    data object FinishRentPhotoUploaded : MoovEvents("Finish Rent Photo Uploaded") {
        override fun resolveEventName(): String = eventName
    }

    data object DamageReported : MoovEvents("Damage Reported") {
        override fun resolveEventName(): String = eventName
    }

    data object PayNowClicked : MoovEvents("Pay Now Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object TripDurationClicked : MoovEvents("Trip Duration Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object TripHistoryClicked : MoovEvents("Trip History Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object DrivingFeedbackSent : MoovEvents("Driving Feedback Sent") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Returns "Cleaning Feedback Sent": the word Score in the object name does not appear in the
     * string.
     */
    data object CleanScoreSent : MoovEvents("Cleaning Feedback Sent") {
        override fun resolveEventName(): String = eventName
    }

    data object PaymentCompleted : MoovEvents("Payment Completed") {
        override fun resolveEventName(): String = eventName
    }

    data object AccountMatchingApproved : MoovEvents("Account Matching Approved") {
        override fun resolveEventName(): String = eventName
    }

    data object MatchAccountClicked : MoovEvents("Match Account Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object SupportClicked : MoovEvents("Support Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Starts with the same words as PaymentCompleted but resolves to the longer "Payment Completed
     * Pop-up", with a hyphen. InfoPopupClicked and LocationWarningPopupShown write "Popup" without
     * one, so spelling is set per object.
     */
    data object PaymentCompletedPopup : MoovEvents("Payment Completed Pop-up") {
        override fun resolveEventName(): String = eventName
    }

    data object ReportDamageScreenViewed : MoovEvents("Report Damage Screen Viewed") {
        override fun resolveEventName(): String = eventName
    }

    data object PreRentPhotoUploaded : MoovEvents("Pre-rent Photo Uploaded") {
        override fun resolveEventName(): String = eventName
    }

    data object CleaningScreenSeen : MoovEvents("Rate Cleaning Screen Seen") {
        override fun resolveEventName(): String = eventName
    }

    data object CleaningExitButtonClicked : MoovEvents("Rate Cleaning Exit Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object RateCleaningTimerClicked : MoovEvents("Rate Cleaning Timer Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The object names here spell Licence, while their strings spell License, and resolveEventName
     * returns the string as written.
     */
    data object LicenceUploaded : MoovEvents("License Uploaded") {
        override fun resolveEventName(): String = eventName
    }

    data object LicenceUploadClicked : MoovEvents("License Upload Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object RouteSuggestionBannerClicked : MoovEvents("Route Suggestion Banner Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string "Set Location On Map Clicked" shares no wording with the object name, so only
     * this constructor argument ties the two together.
     */
    data object SelectRouteLocationFromMap : MoovEvents("Set Location On Map Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object SelectRoutePinMoved : MoovEvents("Pin Moved") {
        override fun resolveEventName(): String = eventName
    }

    data object RouteCanceled : MoovEvents("Route Canceled") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string drops the Route prefix of the object name and resolves to "Address Wrote".
     */
    data object RouteAddressWrote : MoovEvents("Address Wrote") {
        override fun resolveEventName(): String = eventName
    }

    data object RouteCreatedFromAddressSearch : MoovEvents("Created Route On Address Text") {
        override fun resolveEventName(): String = eventName
    }

    data object RouteCreatedFromSelectLocation : MoovEvents("Created Route On Map") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Word order is reversed from the object name: the string begins with "Failed".
     */
    data object RouteCreationFailed : MoovEvents("Failed Route Creation") {
        override fun resolveEventName(): String = eventName
    }

    data object WhereToButtonClicked : MoovEvents("Where To Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Resolves to the string of WhereToButtonClicked with " On Route Screen" appended, so the two
     * events stay distinct values.
     */
    data object WhereToButtonClickedOnRouteScreen : MoovEvents("Where To Button Clicked On Route Screen") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string shortens Walkthrough to "Wt", and resolveEventName returns that abbreviation
     * unchanged.
     */
    data object ExtraFeeAreaWalkthroughPopupSeen : MoovEvents("Extra Fee Area Wt Popup Seen") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Unlike its neighbours, this string has no Popup or Seen wording. It resolves to "Extra Fee
     * Area Rent Finish" only.
     */
    data object ExtraFeeAreaRentFinishPopupSeen : MoovEvents("Extra Fee Area Rent Finish") {
        override fun resolveEventName(): String = eventName
    }

    data object ExtraFeeSeeDetailsClicked : MoovEvents("Extra Fee Area See Details Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object VehicleDetailViewed : MoovEvents("Vehicle Detail Viewed") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string reorders the words of the object name to "Viewed Profile Page".
     */
    data object ProfilePageViewed : MoovEvents("Viewed Profile Page") {
        override fun resolveEventName(): String = eventName
    }

    data object AddressesClicked : MoovEvents("Addresses Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object CommunicationPreferencesClicked : MoovEvents("Communication Preferences Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object PaymentMethodsClicked : MoovEvents("Payment Methods Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object FAQClicked : MoovEvents("FAQ Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object LiveSupportClicked : MoovEvents("Live Support Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object CustomerInformationClicked : MoovEvents("Customer Information Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object ProfileButtonClicked : MoovEvents("Profile Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string carries no screen name, only "Back Button Clicked". The address-select context
     * exists only in the object name.
     */
    data object AddressSelectScreenBackButtonClicked : MoovEvents("Back Button Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object DebtAccepted : MoovEvents("Debt Accepted") {
        override fun resolveEventName(): String = eventName
    }

    data object PlacesFilterClicked : MoovEvents("Places Filter Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Spells "Filters" in the plural, while PlacesFilterClicked above uses "Filter". The two
     * strings are not interchangeable.
     */
    data object CategoryPlacesFiltersClicked : MoovEvents("Category Places Filters Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object VehiclesAndPricesViewed : MoovEvents("Vehicles and Prices Viewed") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string drops the "and" found in VehiclesAndPricesViewed's string, giving "Vehicles
     * Prices Clicked".
     */
    data object VehiclesPricesClicked : MoovEvents("Vehicles Prices Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object PackagedTripTabClicked : MoovEvents("Packaged Trip Tab Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * The string hyphenates "Per-minute" and keeps the lowercase "m", exactly as resolveEventName
     * will return it.
     */
    data object PerMinuteTripTabClicked : MoovEvents("Per-minute Trip Tab Clicked") {
        override fun resolveEventName(): String = eventName
    }

    data object InfoPopupClicked : MoovEvents("Info Popup Clicked") {
        override fun resolveEventName(): String = eventName
    }

    /**
     * Like every object in this class, this one adds no fields of its own. A new event follows the
     * same shape: a constructor string plus a resolveEventName override returning eventName.
     */
    data object LocationWarningPopupShown : MoovEvents("Location Warning Popup Shown") {
        override fun resolveEventName(): String = eventName
    }
}
