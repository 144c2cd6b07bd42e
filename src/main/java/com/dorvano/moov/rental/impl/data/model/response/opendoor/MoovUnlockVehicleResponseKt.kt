/*
 * Turns an unlock response into its UI model, converting the popup and state fields into their UI
 * forms.
 */
package com.dorvano.moov.rental.impl.data.model.response.opendoor

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.rental.impl.domain.model.opendoor.MoovUnlockVehicleUIModel
import com.dorvano.moov.rental.impl.domain.model.opendoor.VehicleAccessState

fun MoovUnlockVehicleResponse.toUiModel(): MoovUnlockVehicleUIModel {

    // A null data payload throws NoUnlockVehicle, and result is never read here.
    val result = data ?: throw NoUnlockVehicle()
    // Arguments are positional, so they must follow the order of the UI model's constructor.
    return MoovUnlockVehicleUIModel(
        result.customerServiceNumber,
        result.popup.toAlertUIModel(),
        VehicleAccessState.fromState(result.state),
        result.rentID
    )
}
