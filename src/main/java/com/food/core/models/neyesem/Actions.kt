/*
 * Gson model pairing optional try-again and order-now buttons, each an ActionButton.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("tryAgainButton")
    val tryAgainButton: ActionButton?,
    @SerializedName("orderNowButton")
    val orderNowButton: ActionButton?
)
