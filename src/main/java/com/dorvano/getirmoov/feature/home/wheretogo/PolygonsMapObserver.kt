/*
 * Sends the where-to-go view model's polygons map events into a PolygonsMapEventCollector until
 * collection ends.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class PolygonsMapObserver(
  private val fragment: MoovRouteWithLocationFragment
) {

  suspend fun observe() {
    fragment.whereToGoViewModel.polygonsMapEvent.collect(PolygonsMapEventCollector(fragment))
  }
}
