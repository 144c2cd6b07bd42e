/*
 * Models a loyalty reward with its display text and image, two progress values (orders and
 * merchant types), a gained flag, progress colours, an HTML content section, a date range, the
 * orders counted toward it and an action button. It nests inside LoyaltyDetailResponseModel and
 * holds LoyaltyOrderDetailResponseModel entries.
 */
package com.dorvano.local.common.model.response

import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.LoyaltyOrderProgressModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class Reward(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    @SerializedName("orderProgress")
    val orderProgress: LoyaltyOrderProgressModel? = null,
    @SerializedName("merchantTypeProgress")
    val merchantTypeProgress: LoyaltyOrderProgressModel? = null,
    @SerializedName("gained")
    val isGained: Boolean? = null,
    val progressEmptyColor: String? = null,
    val progressFillColor: String? = null,
    @SerializedName("contentSectionTitle")
    val contentSectionTitle: String? = null,
    @SerializedName("contentHtml")
    val contentHtml: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    @SerializedName("orderDetails")
    val orderDetails: List<LoyaltyOrderDetailResponseModel>? = null,
    var button: DeeplinkActionButtonBO? = null,
    @SerializedName("giftStatusText")
    val giftStatusText: String?,
    val giftImageText: String?
) : ResponseModel
