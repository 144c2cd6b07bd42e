/*
 * Draws the loaded polygons, zones and areas on the map and ignores every other kind of polygons
 * map event.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.event.MoovHomePolygonsMapEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PolygonsMapEventCollector(
  private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovHomePolygonsMapEvent> {

  override suspend fun emit(value: MoovHomePolygonsMapEvent) {
    // Only DataLoaded carries map data, and the smart cast exposes its three fields.
    if (value is MoovHomePolygonsMapEvent.DataLoaded) {
      fragment.mapHelper.showPolygons(value.polygons, value.zones, value.areas)
    }
  }
}
