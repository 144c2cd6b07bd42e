/*
 * Gson model for the referral opportunity section, where both the list and its elements may be
 * null.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovReferralOpportunityResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<MoovOpportunityListItemResponse?>?
)
