/*
 * Address tooltip states; the single variant carries the message text to display.
 */
package com.dorvano.market.feature.checkoutmvvm.event

sealed class AddressTooltipState {
    data class ShowAddressTooltip(val message: String) : AddressTooltipState()
}
