/*
 * Gson model holding one nullable text value read from the key "text".
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class TextButton(
    @SerializedName("text") val text: String?
)
