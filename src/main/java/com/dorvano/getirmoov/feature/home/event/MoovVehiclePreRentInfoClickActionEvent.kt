/*
 * User actions from the pre-rent info view: cancel and start carry no data, while photo and
 * direction clicks carry their targets.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.moov.core.domain.model.MoovLocation

sealed class MoovVehiclePreRentInfoClickActionEvent {
    data object CancelPreRent : MoovVehiclePreRentInfoClickActionEvent()

    data object StartOnRent : MoovVehiclePreRentInfoClickActionEvent()

    /**
     * Nothing here checks that index lies within imageUrlList.
     */
    data class PhotoClicked(val index: Int, val imageUrlList: List<String>) : MoovVehiclePreRentInfoClickActionEvent()

    data class DirectionClicked(val location: MoovLocation) : MoovVehiclePreRentInfoClickActionEvent()
}
