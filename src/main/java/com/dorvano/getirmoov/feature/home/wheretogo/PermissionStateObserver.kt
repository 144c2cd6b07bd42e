/*
 * Sends the route view model's permission state into a PermissionEventCollector for as long as
 * collection runs.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class PermissionStateObserver(
  private val fragment: MoovRouteWithLocationFragment
) {

  suspend fun observe() {
    fragment.routeViewModel.permissionState.collect(PermissionEventCollector(fragment))
  }
}
