/*
 * Gson model for one titled, typed group of promotions; any JSON key that is missing leaves its
 * field null.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class PromotionSection(
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("promotions") val promotions: List<Promotion>?)
