/*
 * Gson builds a promotion from JSON into this class, including a nested style and a list of
 * products that are typed by other model classes. Every property is nullable, so any key missing
 * from the JSON leaves its property null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties productCount to the size of products; each is read from its own key.
 */
data class ApiPromo(
        @SerializedName("id") val id: String?,
        @SerializedName("groupIds") val groupIds: List<String>?,
        @SerializedName("promoCode") val promoCode: String?,
        @SerializedName("isP3Enabled") val isP3Enabled: Boolean?,
        @SerializedName("moduleImageURL") val moduleImageURL: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("style") val style: ApiPromoStyle?,
        @SerializedName("promoMechanic") val promoMechanic: Int?,
        @SerializedName("productCount") val productCount: Int?,
        @SerializedName("products") val products: List<ApiPromoProduct>?
)
