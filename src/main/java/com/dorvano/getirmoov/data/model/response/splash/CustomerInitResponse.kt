/*
 * Carries the customer init payload, where Gson maps the JSON keys isMoovEnabled and
 * accountDeactivatedPopup onto the differently named moovEnabled and popup properties, so renaming
 * either key means changing its annotation.
 */
package com.dorvano.getirmoov.data.model.response.splash

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class CustomerInitResponse(
    @SerializedName("isMoovEnabled")
    val moovEnabled: Boolean?,
    @SerializedName("accountDeactivatedPopup")
    val popup: MoovAlertResponse
) : ResponseModel
