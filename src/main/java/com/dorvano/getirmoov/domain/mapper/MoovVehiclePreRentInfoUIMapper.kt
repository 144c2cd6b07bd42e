/*
 * Builds the pre-rent vehicle UI model shown before a rental starts. It does not implement
 * UIMapper and never returns null: a null response throws. It combines the injected price rule
 * mapper and pre-rent timer mapper with extension conversions for the popups and info panel, and
 * missing strings become empty.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.getirmoov.data.model.response.rental.RatePageInfoResult
import com.dorvano.getirmoov.data.model.response.rental.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel
import com.dorvano.getirmoov.util.helper.MoovLocationHelper
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import javax.inject.Inject

class MoovVehiclePreRentInfoUIMapper @Inject constructor(
    private val priceRuleUIMapper: MoovPriceRuleUIMapper,
    private val preRentTimerUIMapper: MoovPreRentTimerUIMapper
) {

    /**
     * The response must not be null. A null response throws an IllegalArgumentException with no
     * message, so callers have to catch it or check before calling.
     */
    fun mapToPreRentUIModel(response: RatePageInfoResult?): MoovVehiclePreRentUIModel {
        return response?.let {
            // priceRules is null when the response list is null, and rules that map to null are
            // dropped. The location image list is copied entry for entry, and a null list becomes
            // empty. The nested timer response is handed to the timer mapper even when null.
            // walkEndTime, localTime and the four-angle button timeout are passed through
            // unconverted. isPreRentPhotoRequired comes from rentStartPhotoRequired.
            // vehicleFeature uses the raw first price rule's rule field, and only when isFeatured
            // is exactly true.
            MoovVehiclePreRentUIModel(
                id = response.id.orEmpty(),
                imageUrl = response.vehicleImage.orEmpty(),
                title = response.brandAndVehicleModel.orEmpty(),
                plate = response.plate.orEmpty(),
                fuelType = VehicleFuelType.fromId(response.fuelType.orEmpty()),
                isFeatured = response.isFeatured == true,
                locationDirections = response.locationDirections.orEmpty(),
                location = MoovLocationHelper.toMoovLocation(response.location),
                statementBefore = response.statementBefore.orEmpty(),
                statementAfter = response.statementAfter.orEmpty(),
                walkEndTime = response.walkEndTime,
                localTime = response.localTime,
                locationImages = response.locationImageList?.map { image -> image }.orEmpty(),
                alert = response.popup.toAlertUIModel(),
                priceRules = response.priceRules?.mapNotNull { priceRuleUIMapper.mapToUIModel(it) },
                isPreRentPhotoRequired = response.rentStartPhotoRequired == true,
                rentStartPhotoFourAngleIsOptional = response.rentStartPhotoFourAngleIsOptional == true,
                rentStartPhotoFourAngleButtonTimeout = response.rentStartPhotoFourAngleButtonTimeout,
                firstTripStarted = response.firstTripStarted == true,
                rentId = response.rentId.orEmpty(),
                preRentTimer = preRentTimerUIMapper.mapToUIModel(response.preRentTimerResponse),
                rentCancelInfoPopup = response.rentCancelInfoPopup.toAlertUIModel(),
                vehicleFeature = if (response.isFeatured == true) VehicleFeature.fromId(response.priceRules?.firstOrNull()?.rule.orEmpty()) else null,
                infoPanel = response.infoPanel.toUiModel()
            )
        } ?: throw IllegalArgumentException()
    }
}
