/*
 * Gson-mapped info box holding an image link and text, both defaulting to null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class InfoBox(

    @SerializedName("imageURL")
    val imageURL: String? = null,

    @SerializedName("text")
    val text: String? = null

)
