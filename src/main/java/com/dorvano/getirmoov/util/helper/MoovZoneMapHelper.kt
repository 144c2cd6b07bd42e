/*
 * Map zone overlays are handled per ZoneType: load polygons with initial visibility, then show,
 * hide or clear each type separately.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType

interface MoovZoneMapHelper {
    fun showZones(zoneType: ZoneType, list: MutableList<MoovZonePolygonUiModel>, isVisibleOnInit: Boolean)
    fun showZone(zoneType: ZoneType)
    fun hideZone(zoneType: ZoneType)
    fun clearZone(zoneType: ZoneType)
}
