/*
 * Draws service-area polygons with optional string colours; the empty companion object lets
 * extensions attach to the interface name.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.getirmoov.domain.model.home.MoovPolygonUIModel

interface MoovServiceAreasMapHelper {
    fun drawServiceAreas(
        polygonList: MutableList<MoovPolygonUIModel>?,
        borderColor: String?,
        fillColor: String?
    )

    companion object
}
