/*
 * Gson model for an info box; each field is nullable, so absent JSON keys stay null.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class InfoBoxItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?
)
