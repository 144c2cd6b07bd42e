/*
 * Events for the address tooltip: update the address, show tooltip text, or report that it was
 * shown.
 */
package com.dorvano.food.domain.responseevents.common

import com.dorvano.commonfeatures.model.business.AddressBO

sealed class ResponseEventAddressTooltip {
    data class UpdateAddress(val address: AddressBO?) : ResponseEventAddressTooltip()
    data class ShowAddressTooltip(val message: String) : ResponseEventAddressTooltip()
    /**
     * A singleton object, since it carries no data.
     */
    object SendAddressTooltipShownEvent: ResponseEventAddressTooltip()
}
