/*
 * Holds a refer-a-friend promotion's title, description, amount text and picture URL, which Gson
 * reads from the matching JSON keys.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null.
 */
data class PromoVerseReferAFriendResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("amountText")
    val amountText: String?,
    @SerializedName("picURL")
    val picURL: String?
) : BaseResponseModel()
