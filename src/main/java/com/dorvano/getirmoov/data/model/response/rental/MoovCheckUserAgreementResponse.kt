/*
 * Holds a user-agreement check reply: HTML content, an id, and an alert that Gson reads from the
 * JSON key popup.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovCheckUserAgreementResponse(
    var htmlContent: String? = null,
    var id: String? = null,
    @SerializedName("popup")
    var alert: MoovCheckUserAgreementAlertResponse? = null
) : ResponseModel
