/*
 * Groups a mutable list of polygons with shared border and fill colour strings and a last-updated
 * date string.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovPolygonsResponse(
    val lastUpdatedDate: String?,
    val borderColor: String?,
    val fillColor: String?,
    val polygonList: MutableList<MoovPolygonResponse>?,
) : ResponseModel
