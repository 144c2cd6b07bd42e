package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Data class representing action buttons for a short list item.
 * It contains the text for the "Keep Searching" and "Start Over" buttons.
 */
data class ShortListActionButtons(
	@SerializedName("keepSearchingButton")
	val keepSearchingButton: String?,
	@SerializedName("startOverButton")
	val startOverButton: String?
)
