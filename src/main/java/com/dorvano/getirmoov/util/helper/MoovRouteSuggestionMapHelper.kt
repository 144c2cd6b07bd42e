/*
 * Map operations for a suggested route: drawing it, placing a destination tooltip, clearing it and
 * querying visibility.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.moov.core.domain.model.MoovLocation

interface MoovRouteSuggestionMapHelper {
    fun drawRoute(routePoints: List<MoovLocation>)
    fun showPointTooltip(pointTooltip: String, destinationPointLatLon: MoovLocation, bottomviewsHeight: Int, topViewsHeight: Int?)
    fun clearRoute()
    fun isRouteShowing(): Boolean
}
