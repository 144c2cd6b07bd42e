/*
 * Groups alert responses for a rent check: the JSON array popups fills approveList, beside
 * separate membership and debt popups, all nullable.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovControlPopupsForRentResponse(
    @SerializedName("popups")
    var approveList: List<MoovAlertResponse>? = null,
    val membershipPopup: MoovAlertResponse?,
    val debtPopup: MoovAlertResponse?
) : ResponseModel
