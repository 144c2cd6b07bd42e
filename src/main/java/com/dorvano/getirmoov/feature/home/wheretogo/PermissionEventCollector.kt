/*
 * Handles location permission events. A grant goes straight to the location settings check. A
 * refusal shows an alert built from the route view model, and one of its actions runs that same
 * check. Idle does nothing.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationPermissionEvent
import com.dorvano.moov.core.domain.model.mapToDialogError
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionEventCollector(
  private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovWhereToGoLocationPermissionEvent> {

  override suspend fun emit(value: MoovWhereToGoLocationPermissionEvent) {
    when (value) {
      MoovWhereToGoLocationPermissionEvent.Granted -> fragment.routeViewModel.checkLocationSettings()
      // The first lambda retries the settings check and the second does nothing. mapToDialogError
      // decides which dialog action triggers each one.
      MoovWhereToGoLocationPermissionEvent.NotGranted -> fragment.alertDialogHelper.showAlert(
        fragment.routeViewModel.getLocationPermissionAlert(fragment.requireContext()).mapToDialogError(
          { fragment.routeViewModel.checkLocationSettings() },
          { }
        )
      )
      MoovWhereToGoLocationPermissionEvent.Idle -> Unit
    }
  }
}
