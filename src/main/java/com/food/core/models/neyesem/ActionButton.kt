/*
 * Gson model of a button's text and leading icon; absent keys become null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class ActionButton(
    @SerializedName("text")
val text: String?,
    @SerializedName("leadingIcon")
val leadingIcon: String?
)
