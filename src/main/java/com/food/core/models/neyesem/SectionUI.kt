package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a section in a data list.
 * It includes information about the type of the section, the section information,
 * the title of the section, and a list of items within the section.
 */
data class SectionUI(

	@SerializedName("type") val type: Int?,

	@SerializedName("sectionInformation") val sectionInformation: SectionInformation?,

	@SerializedName("title") val title: String?,

	@SerializedName("data") val data: List<ItemType>?,

	@SerializedName("analyticsKey") val analyticsKey: String?
)
