/*
 * Converts the rate-page envelope into MoovRatePageInfoUIModel and hands each nested section to
 * its own mapper. Unlike toRateInfoUiModel, it does not return null for missing input. A null data
 * block throws NoRentPageInfoOrId, which callers must handle.
 */
@file:JvmName("MoovRatePageInfoResponseKt")

package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.paymentoption.shared.data.model.response.toPriceDetailItem
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel
import com.dorvano.moov.rate.impl.presentation.NoRentPageInfoOrId
import com.dorvano.moov.rate.shared.data.model.response.toDetailUiModel

@Throws(NoRentPageInfoOrId::class)
fun MoovRatePageInfoResponse.toPageInfoUiModel(): MoovRatePageInfoUIModel {
    // The data block is the one field this function itself requires.
    val data = this.data ?: throw NoRentPageInfoOrId()
    return MoovRatePageInfoUIModel(
        checkoutPriceDetails = data.checkoutPriceDetails?.mapNotNull { it.toPriceDetailItem() }
            .orEmpty(),
        rateInfoUIModel = data.rateInfoDetails.toRateInfoUiModel(),
        rateRentDetailUIModel = data.rentDetails.toUiModel(),
        firstRentCompletedStatus = data.firstRentCompletedStatus ?: false,
        getirMoney = data.getirMoney ?: 0.0,
        priceAmount = data.priceAmount ?: 0.0,
        totalPriceAmount = data.totalPriceAmount ?: 0.0,
        totalDiscountAmount = data.totalDiscountAmount ?: 0.0,
        referralScore = data.referralScore.toUiModel(),
        driverScore = data.driverScore.toDetailUiModel(),
        rentEvent = data.rentEvents.toInfoEventModel()
    )
}
