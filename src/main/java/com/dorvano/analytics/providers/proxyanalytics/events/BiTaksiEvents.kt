/*
 * Defines a closed set of singleton analytics events, each holding a fixed name string that
 * resolveEventName returns unchanged. Because the class is sealed and every case is a data object,
 * callers can match exhaustively with when and compare cases by identity. The string passed to the
 * constructor, not the object's identifier, is what resolveEventName returns.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * eventName is public and immutable, and it is the only per-case state; each case sets it once
 * through the constructor.
 */
sealed class BiTaksiEvents(val eventName: String) : BaseEvents {

    data object GetirbitaksiMatchedCall : BiTaksiEvents(
        eventName = "GetirBiTaksi Matched Call"
    )

    data object GetirbitaksiWaitingPayment : BiTaksiEvents(
        eventName = "GetirBiTaksi Waiting Payment"
    )

    data object GetirbitaksiDebtPaid : BiTaksiEvents(
        eventName = "GetirBiTaksi Debt Paid"
    )

    /**
     * Unlike the cases above, this name lacks the GetirBiTaksi prefix, as do the next three cases.
     * Filtering returned names by that prefix will therefore miss all four.
     */
    data object GetirbitaksiAddressPickedFromMap: BiTaksiEvents(
        eventName = "Address Picked from Map"
    )

    data object GetirbitaksiRegisteredAddress: BiTaksiEvents(
        eventName = "GetirBiTaksi Registered Address"
    )

    /**
     * The identifier and the string differ here; consumers see only the string that
     * resolveEventName returns.
     */
    data object GetirbitaksiPinLocationPermission: BiTaksiEvents(
        eventName = "Give Location Permission Clicked"
    )

    data object GetirbitaksiRegisteredAddressClicked: BiTaksiEvents(
        eventName = "Registered Address Clicked"
    )

    data object GetirbitaksiPopularAddressClicked: BiTaksiEvents(
        eventName = "Popular Addres Clicked"
    )

    data object GetirbitaksiUserBlockedPopup: BiTaksiEvents(
        eventName = "GetirBiTaksi User Blocked Pop-up"
    )

    data object GetirbitaksiLoginPopup: BiTaksiEvents(
        eventName = "GetirBiTaksi Login Pop-up"
    )

    data object GetirbitaksiLocationPermissionPopup: BiTaksiEvents(
        eventName = "GetirBiTaksi Location Permission Pop-up"
    )

    data object GetirbitaksiCancelDeptInfo: BiTaksiEvents(
        eventName = "GetirBiTaksi Cancel Debt Info"
    )

    data object GetirbitaksiCancelDeptWarning: BiTaksiEvents(
        eventName = "GetirBiTaksi Cancel Debt Warning"
    )

    data object GetirbitaksiCancelObjectionCompleted: BiTaksiEvents(
        eventName = "GetirBiTaksi Cancel Objection Completed"
    )

    data object GetirbitaksiSocketConnection: BiTaksiEvents(
        eventName = "GetirBiTaksi Socket Connection"
    )

    data object SendBitaksi: BiTaksiEvents(
        eventName = "Send BiTaksi"
    )

    data object SendTemplateMessage: BiTaksiEvents(
        eventName = "Send Template Message"
    )

    data object OpenContactButtonClicked: BiTaksiEvents(
        eventName = "Open Contact Button Clicked"
    )

    data object SeeOriginalMessages: BiTaksiEvents(
        eventName = "See Original Messages"
    )

    data object ReceivedBlacklistedMessageWarning: BiTaksiEvents(
        eventName = "Received Blacklisted Message Warning"
    )

    data object LargeTaxiPopupSeen: BiTaksiEvents(
        eventName = "Large Taxi Pop-up Viewed"
    )

    data object LargeTaxiSuggestionAccepted: BiTaksiEvents(
        eventName = "Large Taxi Suggestion Accepted"
    )

    data object LargeTaxiSuggestionRejected: BiTaksiEvents(
        eventName = "Large Taxi Suggestion Rejected"
    )

    /**
     * Satisfies BaseEvents by returning the stored constructor value, so each case resolves to the
     * same string on every call.
     */
    override fun resolveEventName(): String {
        return eventName
    }
}
