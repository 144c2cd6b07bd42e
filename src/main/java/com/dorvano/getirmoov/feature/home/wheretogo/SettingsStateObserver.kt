/*
 * Sends the route view model's location settings state into a SettingsEventCollector while
 * collection runs.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

internal class SettingsStateObserver(
  private val fragment: MoovRouteWithLocationFragment
) {

  suspend fun observe() {
    fragment.routeViewModel.settingsState.collect(SettingsEventCollector(fragment))
  }
}
