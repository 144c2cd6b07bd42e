/*
 * Gson envelope that pairs a nullable document payload with an optional result status.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * Both fields can be null, and result defaults to null when Kotlin code omits it.
 */
data class DocumentResponse(
    @SerializedName("data")
    val data: DocumentResult?,
    @SerializedName("result")
    val result: Result? = null,
)
