/*
 * Pairs an address with a distance-visibility flag and a callback that receives it.
 */
package com.dorvano.getirtaxi.domain.model.address

data class AddressDetailItem(
    var detail: AddressDetail?,
    var distanceTextVisible: Boolean = true,
    var action: ((AddressDetail) -> Unit)?
)
