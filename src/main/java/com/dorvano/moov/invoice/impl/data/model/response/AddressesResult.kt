/*
 * Inner payload of AddressesResponse: the address list plus an optional warning text.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class AddressesResult(
    @SerializedName("addresses") val addresses: List<AddressResponse>?,
    @SerializedName("addressWarningMessage") val addressWarningMessage: String?
)
