/*
 * Gson model holding the skip and continue button strings; either may be null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class ActionButtons(
    @SerializedName("skipButton")
    val skipButton: String?,
    @SerializedName("continueButton")
    val continueButton: String?
)
