/*
 * Pairs a mutable list of client addresses with a triggeredBy string.
 */
package com.dorvano.core.domain.model

import com.dorvano.commonfeatures.model.business.AddressBO

import java.util.ArrayList

data class ShowAddressBottomSheet(
    val clientAddresses: ArrayList<AddressBO>,
    val triggeredBy: String
)
