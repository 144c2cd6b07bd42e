/*
 * Wraps an optional address, null by default, for an address update.
 */
package com.dorvano.getirfood.domain.model.dto

import com.dorvano.commonfeatures.model.business.AddressBO

data class UpdateAddressDTO(
    var address: AddressBO? = null,
)
