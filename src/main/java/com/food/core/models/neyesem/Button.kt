/*
 * Gson model of a button's leading icon and text; absent keys become null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("leadingIcon")
val leadingIcon: String?,
    @SerializedName("text")
val text: String?
)
