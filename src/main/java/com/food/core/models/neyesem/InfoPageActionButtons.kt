/*
 * Holds three nullable button strings read from JSON; Gson leaves a field null when its key is
 * absent from the payload.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class InfoPageActionButtons(
    @SerializedName("goToMyLikesButton")
    val goToMyLikesButton: String?,

    @SerializedName("startOverButton")
    val startOverButton: String?,

    @SerializedName("goToHomeButton")
    val goToHomeButton: String?
)
