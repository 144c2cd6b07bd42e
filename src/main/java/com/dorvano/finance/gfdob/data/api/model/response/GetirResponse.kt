/*
 * Wraps an optional GetirInitResponse under the JSON key data, which defaults to null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class GetirResponse(@Json(name = "data") val data: GetirInitResponse? = null)
