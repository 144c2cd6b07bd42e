package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a surprise card item from the response.
 */
data class SurpriseCardItem(

	@SerializedName("navTitle")
	val navTitle: String?,

	@SerializedName("title")
	val title: String?,

	@SerializedName("actionButtons")
	val actionButtons: Actions?,

	@SerializedName("data")
	val data: List<Product>?
)
