/*
 * Holds an alert's icon URL, title, HTML message and optional positive and negative buttons.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovCheckUserAgreementAlertResponse(
    var iconUrl: String? = null,
    @SerializedName("message")
    var messageHtml: String? = null,
    var title: String? = null,
    var positiveButton: MoovCheckUserAgreementAlertButtonResponse?,
    var negativeButton: MoovCheckUserAgreementAlertButtonResponse?
) : ResponseModel
