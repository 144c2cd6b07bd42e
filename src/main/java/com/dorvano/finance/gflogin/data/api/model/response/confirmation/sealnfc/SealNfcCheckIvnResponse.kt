/*
 * Moshi decodes a reply's state, subTitle and message keys into these nullable strings, none of
 * them required.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc

import com.squareup.moshi.Json

data class SealNfcCheckIvnResponse(
    @Json(name = "state")
    val state: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "message")
    val message: String?
)
