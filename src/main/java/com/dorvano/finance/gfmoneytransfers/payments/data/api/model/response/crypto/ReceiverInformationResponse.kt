/*
 * Holds a titled group of receiver details as key-value pairs with String values, each null when
 * its key is absent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

data class ReceiverInformationResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "values") val values: List<KeyValueResponse<String>>? = null
)
