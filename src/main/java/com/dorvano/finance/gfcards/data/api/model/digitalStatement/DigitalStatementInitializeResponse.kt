/*
 * Moshi decodes this response, building a nested WantDigitalStatement object and a mutable list of
 * EmailListItem entries. Any field may come back null.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class DigitalStatementInitializeResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "wantDigitalStatement") val wantDigitalStatement: WantDigitalStatement?,
    @Json(name = "warningMessage") val warningMessage: String?,
    @Json(name = "emailList") val emailList: MutableList<EmailListItem>?
)
