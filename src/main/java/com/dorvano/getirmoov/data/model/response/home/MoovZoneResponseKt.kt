/*
 * Flattens a zone response into map polygons, one per feature of each zone's area. All polygons
 * share one fill colour and one border colour, and each copies its zone's id and info. A null
 * response or missing lists yield an empty model.
 */
@file:JvmName("MoovZoneResponseKt")

package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.MoovZoneUiModel
import com.dorvano.moov.core.domain.model.MoovLocation

fun MoovZoneResponse?.toUiModel(): MoovZoneUiModel {
    val data = this?.data
    val polygons = arrayListOf<MoovZonePolygonUiModel>()

    // Colors come without a leading '#'; missing colors fall back to 0
    val fillColor = data?.fillColor?.let { parseColorOrDefault("#$it", 0) } ?: 0
    val borderColor = data?.borderColor?.let { parseColorOrDefault("#$it", 0) } ?: 0

    // A zone whose area has two features yields two polygons with the same id, so ids can repeat
    // in the list.
    data?.zones?.forEach { zoneItem ->
        zoneItem.area?.features?.forEach { feature ->
            val polygonUiModel = MoovZonePolygonUiModel(
                id = zoneItem.id.toString(),
                positions = feature.coordinates?.map { it.toMoovLocation() }
                    .orEmpty(),
                fillColor = fillColor,
                strokeColor = borderColor,
                title = zoneItem.areaInfo?.title.orEmpty(),
                description = zoneItem.areaInfo?.description.orEmpty(),
                announcementId = zoneItem.areaInfo?.announcementID,
                imageUrl = zoneItem.areaInfo?.imageUrl
            )
            polygons.add(polygonUiModel)
        }
    }

    return MoovZoneUiModel(polygons)
}

/**
 * Each coordinate maps one to one, so a polygon keeps its feature's point count and order.
 */
fun Coordinate.toMoovLocation() = MoovLocation(
    latitude = lat.orZero(),
    longitude = lon.orZero()
)
