/*
 * Gson model for the invite section, with voucherCode and inviteText both nullable in the JSON.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

public data class MoovInviteSharingDetailResponse(
    @SerializedName("voucherCode") val voucherCode: String?,
    @SerializedName("inviteText") val inviteText: String?,
)
