/*
 * Pairs a nullable image URL and text that Gson reads from JSON.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class Masterpass(

    @field:SerializedName("imgUrl")
    val imgUrl: String?,

    @field:SerializedName("text")
    val text: String?

)
