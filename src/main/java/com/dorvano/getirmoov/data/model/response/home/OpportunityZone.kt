/*
 * Gson model for one zone, holding its area, its area details and a numeric id, any of which may
 * be null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

data class OpportunityZone(
	@SerializedName("area") val area: Area?,
	@SerializedName("areaInfo") val areaInfo: AreaInfo?,
	@SerializedName("id") val id: Int?
)
