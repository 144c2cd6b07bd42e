/*
 * Pairs the where-to search box and area info tooltip configs, each nullable; note the JSON key
 * spells Searchbox with a lowercase b.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.google.gson.annotations.SerializedName

data class MoovTooltipConfigResponse(
    @SerializedName("whereToMapSearchboxTooltip")
    val whereToMapSearchBoxTooltip: MoovTooltipResponse?,
    @SerializedName("areaInfoTooltip")
    val areaInfoTooltip: MoovTooltipResponse?,
)
