/*
 * Holds a page's nullable title, description and button text, mapped from same-named JSON keys by
 * Gson.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class PageInformation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("buttonText")
    val buttonText: String?
)
