/*
 * Gson envelope for the agreement video upload, holding the payload under "data" and an optional
 * "result" that defaults to null.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovUploadAgreementVideoResponse(
    @SerializedName("data")
    val data: MoovUploadAgreementVideoResult?,
    @SerializedName("result")
    val result: Result? = null
)
