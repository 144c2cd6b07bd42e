/*
 * Holds the single result string returned after saving NFC flow info.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

data class SaveNfcFlowInfoResponse(
    @Json(name = "result") val result: String? = null
)
