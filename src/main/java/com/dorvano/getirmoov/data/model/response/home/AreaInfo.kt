package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * The texts and image shown for an opportunity zone; every field may be missing.
 */
data class AreaInfo(
	@SerializedName("title") val title: String?,
	@SerializedName("description") val description: String?,
	@SerializedName("announcementID") val announcementID: Int?,
	@SerializedName("imageUrl") val imageUrl: String?
)
