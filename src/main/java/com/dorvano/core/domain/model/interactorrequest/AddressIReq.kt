/*
 * Bundles optional address data with a flag, false by default, named
 * shouldSetNewAddressAsDestination.
 */
package com.dorvano.core.domain.model.interactorrequest

data class AddressIReq(
    var shouldSetNewAddressAsDestination: Boolean = false,
    var addressData: AddressIReqData? = null
)
