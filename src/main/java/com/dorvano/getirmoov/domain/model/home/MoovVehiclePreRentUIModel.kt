/*
 * Holds what the screen shows for a vehicle before its rental starts, and picks the timer's look
 * and text from one flag. All four computed properties switch on isOverTime, so a copy with that
 * flag set (it defaults to false) changes them together.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.model.rental.MoovPreRentTimerUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType

data class MoovVehiclePreRentUIModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val plate: String,
    val fuelType: VehicleFuelType,
    val isFeatured: Boolean?,
    val locationDirections: String,
    val location: MoovLocation?,
    val statementBefore: String,
    val statementAfter: String,
    val walkEndTime: String?,
    val localTime: String?,
    val locationImages: List<String>,
    val alert: MoovAlertUIModel?,
    val isOverTime: Boolean = false,
    val priceRules: List<MoovPriceRuleUIModel>?,
    val isPreRentPhotoRequired: Boolean,
    val rentStartPhotoFourAngleIsOptional: Boolean,
    val rentStartPhotoFourAngleButtonTimeout: Int?,
    val firstTripStarted: Boolean,
    val rentId: String,
    val preRentTimer: MoovPreRentTimerUIModel?,
    val rentCancelInfoPopup: MoovAlertUIModel?,
    val vehicleFeature: VehicleFeature?,
    val infoPanel: MoovInfoPanelUiModel?
) : UIModel {
    /**
     * Declared in the class body with a getter, so it holds no state, is recomputed on each read,
     * and is left out of equals, hashCode, toString and copy.
     */
    val timerBackground: Int
        get() = if (isOverTime) R.drawable.bg_pre_rent_timer_over_time else R.drawable.bg_pre_rent_timer

    /**
     * Gives a drawable resource id, and is chosen the same way as timerBackground.
     */
    val timerIcon: Int
        get() = if (isOverTime) R.drawable.ic_moov_remaining_time else R.drawable.ic_moov_walk_time

    val timerTextBackground: Int
        get() = if (isOverTime) R.drawable.bg_pre_rent_timer_over_time_text else R.drawable.bg_pre_rent_timer_text

    /**
     * Shows statementBefore until isOverTime is true, then statementAfter.
     */
    val statement: String
        get() = if (isOverTime) statementAfter else statementBefore
}
