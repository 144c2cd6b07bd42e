/*
 * Carries a list of Address values as one response object.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.Address

data class PopularAddressesResponse (
    val addresses: List<Address>
)
