/*
 * Immutable rent detail where date, price and rent time are Strings while total distance is an
 * Int.
 */
package com.dorvano.moov.rate.impl.domain.model

import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

/**
 * Only voucherDetailUIModel is nullable, so the other eleven properties must be supplied at
 * construction.
 */
data class MoovRateRentDetailUIModel(
    val date: String,
    val brandAndVehicleModel: String,
    val plate: String,
    val vehicleModelDetail: String,
    val vehicleImage: String,
    val price: String,
    val rentId: String,
    val totalDistance: Int,
    val totalRentTime: String,
    val vehicleId: String,
    val minimumRentPriceInfo: String,
    val voucherDetailUIModel: MoovVoucherDetailUIModel?
)
