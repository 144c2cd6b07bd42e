/*
 * Holds an image upload body that pairs the image data and its format with a token, identity
 * number, customer identifier and flow type.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.squareup.moshi.Json

/**
 * Every field defaults to null, and flowType uses the ConfirmationFlowType enum rather than a
 * plain string.
 */
data class UploadImageRequest(
    @Json(name = "data") val data: String? = null,
    @Json(name = "format") val format: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "identityNumber") val identityNumber: String? = null,
    @Json(name = "flowType") val flowType: ConfirmationFlowType? = null,
    @Json(name = "customerUuid") val customerUuid: String? = null,
)
