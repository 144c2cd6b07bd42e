/*
 * Gson model for a list of zones that share one border color and one fill color.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * The zones list is read from either the opportunityZones key or the extraFeeDropZones key.
 */
data class MoovZoneResult(
	@SerializedName("borderColor") val borderColor: String?,
	@SerializedName("fillColor") val fillColor: String?,
	@SerializedName(value = "opportunityZones", alternate = ["extraFeeDropZones"]) val zones: List<OpportunityZone>?
)
