/*
 * Maps a nullable rent detail response to its UI model, turning each missing text field into an
 * empty string and a missing distance into zero. The shared core mapper converts the voucher
 * detail.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toVoucherDetailUIModel
import com.dorvano.moov.rate.impl.domain.model.MoovRateRentDetailUIModel

internal fun MoovRateRentDetailResponse?.toUiModel(): MoovRateRentDetailUIModel? {
    // A null receiver yields null rather than a model with all-empty fields.
    return this?.let {
        MoovRateRentDetailUIModel(
            date = it.date.orEmpty(),
            brandAndVehicleModel = it.brandAndVehicleModel.orEmpty(),
            plate = it.plate.orEmpty(),
            vehicleModelDetail = it.vehicleModelDetail.orEmpty(),
            vehicleImage = it.vehicleImage.orEmpty(),
            price = it.price.orEmpty(),
            rentId = it.rentId.orEmpty(),
            totalDistance = it.totalDistance ?: 0,
            totalRentTime = it.totalRentTime.orEmpty(),
            vehicleId = it.vehicleId.orEmpty(),
            minimumRentPriceInfo = it.minimumRentPriceInfoText.orEmpty(),
            voucherDetailUIModel = it.voucherDetail.toVoucherDetailUIModel(),
        )
    }

}
