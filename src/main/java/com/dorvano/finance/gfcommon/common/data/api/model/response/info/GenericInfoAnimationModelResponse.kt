/*
 * Moshi decodes an animation block into this class; every field is nullable, so an absent JSON key
 * becomes null.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.info

import com.squareup.moshi.Json

data class GenericInfoAnimationModelResponse(
    @Json(name = "colorList") val colorList: List<String>?,
    @Json(name = "count") val count: Int?,
    @Json(name = "fraction") val fraction: Float?,
    @Json(name = "duration") val duration: Int?
)
