package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Either value may be missing from the JSON; toMoovLocation reads a missing one as zero.
 */
data class Coordinate(
	@SerializedName("lat") val lat: Double?,
	@SerializedName("lon") val lon: Double?
)
