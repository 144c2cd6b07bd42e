/*
 * Describes one filter option, with its label, numeric value and image URL read from JSON by key.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * When built in Kotlin without an id, each button gets a new random UUID, so otherwise equal
 * buttons still differ under equals.
 */
data class FilterButton(
    @SerializedName("stabledId") val stabledId: String = UUID.randomUUID().toString(),
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Int?,
    @SerializedName("imageURL") val imageURL: String?
)
