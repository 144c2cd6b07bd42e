/*
 * Gson envelope for the tutorial response: a nullable data payload plus a result that defaults to
 * null when absent.
 */
package com.dorvano.moov.tutorial.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovTutorialResponse(
    @SerializedName("data") val data: MoovTutorialResult?,
    @SerializedName("result") val result: Result? = null
)
