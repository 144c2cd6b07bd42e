/*
 * Request body listing agreement types, with a list that defaults to empty rather than null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class GetDocumentRequest(
        @Json(name = "agreementTypes")
        val agreementTypes: List<String> = emptyList()
)
