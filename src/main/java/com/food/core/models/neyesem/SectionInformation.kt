package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Data class representing information about a section.
 * It includes the title of the section and the URL of an image associated with it.
 */
data class SectionInformation(

	@SerializedName("title") val title: String?,

	@SerializedName("imageUrl") val imageUrl: String?
)
