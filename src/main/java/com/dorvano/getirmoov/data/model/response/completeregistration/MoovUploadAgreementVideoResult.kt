/*
 * Payload of the agreement video upload, read by Gson from the "popup" key, and null when that key
 * is absent.
 */
package com.dorvano.getirmoov.data.model.response.completeregistration

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovUploadAgreementVideoResult(
    @SerializedName("popup")
    val popup: MoovAlertResponse?,
)
