/*
 * Moshi-mapped reply to saving a video banking image: result, explanation and deeplink, plus
 * isNfcDone, which is carried as a nullable String rather than a Boolean.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class SaveVideoBankingImageResponse(
    @Json(name = "result")
    val result: String? = null,
    @Json(name = "explanation")
    val explanation: String? = null,
    @Json(name = "isNfcDone")
    val isNfcDone: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
