/*
 * Closed set of navigation events for the address list screen, each a singleton data object that
 * carries no payload.
 */
package com.dorvano.core.feature.addresslist.event

sealed class AddressListNavEvent {
    data object Back : AddressListNavEvent()
    data object AddAddress : AddressListNavEvent()
    data object EditAddress : AddressListNavEvent()
    data object CheckAnyAddressLeft : AddressListNavEvent()
    data object AddressChanged : AddressListNavEvent()
    data object RestartApp : AddressListNavEvent()
}
