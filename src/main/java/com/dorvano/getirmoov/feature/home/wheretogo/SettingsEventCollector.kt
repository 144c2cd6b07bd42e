/*
 * Turns location settings events into actions. A working location starts a current-location fetch.
 * A non-working one moves the map camera without animation. A required settings change launches
 * the resolution request through the fragment's launcher.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationSettingsEvent
import com.dorvano.moov.core.domain.model.MoovLocation
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsEventCollector(
  private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovWhereToGoLocationSettingsEvent> {

  override suspend fun emit(value: MoovWhereToGoLocationSettingsEvent) {
    when (value) {
      MoovWhereToGoLocationSettingsEvent.Idle -> Unit
      // The current location is fetched only after the settings check reports that location works.
      MoovWhereToGoLocationSettingsEvent.LocationIsFunctional -> fragment.routeViewModel.fetchCurrentLocation()
      // Without a working location, fall back to a fixed default camera position
      MoovWhereToGoLocationSettingsEvent.LocationIsNotFunctional -> fragment.mapHelper.changeCameraPosition(
        location = MoovLocation(41.066386, 28.995631),
        animate = false
      )
      is MoovWhereToGoLocationSettingsEvent.LocationOnSettingChangeRequired -> {
        // Only a resolvable exception can produce the intent sender request. Any other exception
        // is dropped, with no camera move and no fetch.
        if (value.exception is ResolvableApiException) {
          fragment.locationSettingsLauncher.launch(
            fragment.locationSettingsHelper.createIntentSenderRequestForResolveApiException(value.exception)
          )
        }
      }
    }
  }
}
