/*
 * Has the same three nullable button strings and JSON keys as InfoPageActionButtons, but is
 * declared as a separate type.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class NoResultActionButtons(
    @SerializedName("goToMyLikesButton")
    val goToMyLikesButton: String?,

    @SerializedName("startOverButton")
    val startOverButton: String?,

    @SerializedName("goToHomeButton")
    val goToHomeButton: String?
)
