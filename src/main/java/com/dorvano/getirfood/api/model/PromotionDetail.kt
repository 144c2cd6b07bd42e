/*
 * Gson model for a promotion's detail content: its titles, description, tags, an action button and
 * texts about more or less content.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.promotion.ActionButton
import com.dorvano.commonfeatures.model.promotion.PromoTag
import com.google.gson.annotations.SerializedName

data class PromotionDetail(
        @SerializedName("detailTitle") val detailTitle: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("tags") val tags: List<PromoTag>?,
        @SerializedName("moreContentText") val moreContentText: String?,
        @SerializedName("lessContentText") val lessContentText: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("actionButton") val actionButton: ActionButton?
)
