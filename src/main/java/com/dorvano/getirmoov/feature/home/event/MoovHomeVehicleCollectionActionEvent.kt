/*
 * Models the two user actions on a vehicle collection item, click and swipe, each carrying the
 * item it targets.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel

sealed class MoovHomeVehicleCollectionActionEvent {
    data class VehicleClicked(val vehicle: MoovVehicleCollectionItemUIModel) : MoovHomeVehicleCollectionActionEvent()

    data class VehicleSwiped(val vehicle: MoovVehicleCollectionItemUIModel) : MoovHomeVehicleCollectionActionEvent()
}
