package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a short list item from the response.
 * It contains the title, subtitle, and action buttons for the short list.
 */
data class ShortList(

    @SerializedName("title")
	val title: String?,

    @SerializedName("subTitle")
	val subTitle: String?,

    @SerializedName("actionButtons")
	val actionButtons: ShortListActionButtons?
)
