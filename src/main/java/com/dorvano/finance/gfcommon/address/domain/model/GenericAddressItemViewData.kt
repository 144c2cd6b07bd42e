/*
 * Describes one address entry: an optional id, its latitude and longitude as separate nullable
 * doubles, a title, formatted address text and info text.
 */
package com.dorvano.finance.gfcommon.address.domain.model

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GenericAddressItemViewData(
    val id: String?,
    val lat: Double?,
    val lon: Double?,
    val title: TextWrapper?,
    val formattedAddress: String?,
    val infoText: TextWrapper?
)
