/*
 * Closed set of button click events, one singleton object per button, so a `when` over
 * ButtonClickEvent can cover every case without an else branch.
 */
package com.dorvano.moov.common

/**
 * Adding a subtype breaks existing exhaustive `when` expressions at compile time.
 */
sealed interface ButtonClickEvent{
    object ProfileClicked : ButtonClickEvent
    object AddressesClicked : ButtonClickEvent
    object TripHistoryClicked : ButtonClickEvent
    object SupportClicked : ButtonClickEvent
    object LiveSupportClicked : ButtonClickEvent
    object FAQClicked : ButtonClickEvent
    object PaymentMethodsClicked : ButtonClickEvent
    object CommunicationPreferencesClicked : ButtonClickEvent
    object CustomerInformationClicked : ButtonClickEvent
    object VehiclesPricesClicked : ButtonClickEvent
    object FilterIconClicked : ButtonClickEvent
}
