package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * One polygon of an area, as its list of corner points.
 */
data class Feature(
	@SerializedName("coordinates") val coordinates: List<Coordinate>?
)
