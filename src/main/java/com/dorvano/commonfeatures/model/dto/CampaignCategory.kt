/*
 * Category entry read from JSON by Gson, with each key named after its property; every field but
 * count is nullable, and count stays mutable.
 */
package com.dorvano.commonfeatures.model.dto

import com.google.gson.annotations.SerializedName

data class CampaignCategory(

    @SerializedName("id")
    val id: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sequence")
    val sequence: Int?,


    @SerializedName("includedTypes")
    val includedTypes: List<Int>? = arrayListOf(),

    @SerializedName("count")
    var count: Int = 0
)
