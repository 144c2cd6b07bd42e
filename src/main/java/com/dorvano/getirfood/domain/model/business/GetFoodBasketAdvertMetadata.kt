/*
 * Holds an advert's title, description and priority as read by Gson; priority is 0 when the key is
 * missing.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

data class GetFoodBasketAdvertMetadata(
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName(value = "priority")
        var priority: Int = 0
)
