package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * The area of an opportunity zone; each feature is drawn as its own polygon.
 */
data class Area(
	@SerializedName("features") val features: List<Feature>?
)
