/*
 * Wraps a changed vehicle filter model, and its single subtype makes exhaustive matching trivial.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel

sealed class MoovVehicleFilterEvent {
    data class DataChanged(val vehicleFilter: MoovVehicleFilterUIModel) : MoovVehicleFilterEvent()
}
