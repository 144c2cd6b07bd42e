/*
 * Moshi model for a tax selection component: the string key-value options offered and the one
 * chosen.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

/**
 * selectedValue is read from the JSON key "items", not "selectedValue".
 */
data class TaxSelectionComponentResponse(
        @Json(name = "values") val values: List<KeyValueResponse<String>>? = null,
        @Json(name = "items") val selectedValue: KeyValueResponse<String>? = null)
