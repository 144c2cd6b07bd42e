/*
 * Wraps the address payload in data beside a Result; toAddressesUiModel reads only data.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class AddressesResponse(
    @SerializedName("data") val data: AddressesResult?,
    @SerializedName("result") val result: Result?,
)
