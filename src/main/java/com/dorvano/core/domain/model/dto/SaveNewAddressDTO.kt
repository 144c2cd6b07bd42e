/*
 * Pairs a client's address list with the address just added; either may be null.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.commonfeatures.model.business.AddressBO

data class SaveNewAddressDTO(

    val clientAddressList: ArrayList<AddressBO>? = null,

    val addedAddress: AddressBO? = null
)
