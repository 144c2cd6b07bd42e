package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

/**
 * A menu section: its id and name, and the products listed under it (null when the response
 * has none).
 */
data class FoodProductCategoryBO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("products")
    var products: ArrayList<FoodProductBO>? = null
)
