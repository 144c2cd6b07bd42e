/*
 * Draws service-area polygons on the fragment's map when polygon data loads; empty and failed
 * results leave the map unchanged.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomePolygonsMapEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PolygonsMapEventCollector(private val fragment: MoovHomeFragment) : FlowCollector<MoovHomePolygonsMapEvent> {


    override suspend fun emit(value: MoovHomePolygonsMapEvent) { when (value) {
        is MoovHomePolygonsMapEvent.DataLoaded -> {
            // The polygons come with their border and fill colors in the same event, so a single
            // call draws the areas.
            fragment.mapHelper.drawServiceAreas(value.polygonListAlias, value.borderColorAlias, value.fillColorAlias)
        }
        is MoovHomePolygonsMapEvent.Empty,
        is MoovHomePolygonsMapEvent.Failure -> {
            //do nothing
        }
    } }
}
