/*
 * Agreement content decoded by Moshi: text, a single url and a list of urls, each possibly null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class AgreementResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "urls") val urls: List<String>? = null
)
