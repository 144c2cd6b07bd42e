/*
 * Gson model for a button's text and leading icon, both nullable strings.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class IconButton(
    @SerializedName("text")
    val text: String?,

    @SerializedName("leadingIcon")
    val leadingIcon: String?
)
