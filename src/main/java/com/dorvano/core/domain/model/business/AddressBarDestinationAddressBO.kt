/*
 * Immutable destination record; all four fields default to null, and @JvmOverloads gives Java
 * callers shorter constructors.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.LatLon

data class AddressBarDestinationAddressBO @JvmOverloads constructor(
    val formattedAddress: String? = null,
    val addressName: String? = null,
    val location: LatLon? = null,
    val url: String? = null
)
