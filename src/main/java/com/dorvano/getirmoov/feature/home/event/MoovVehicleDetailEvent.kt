/*
 * Vehicle detail load results: Failure and Empty are singletons with no data, and only DataLoaded
 * carries a detail model.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel

sealed class MoovVehicleDetailEvent {
    data object Failure : MoovVehicleDetailEvent()
    data object Empty : MoovVehicleDetailEvent()
    data class DataLoaded(val vehicleDetail: MoovVehicleDetailUIModel) : MoovVehicleDetailEvent()
}
