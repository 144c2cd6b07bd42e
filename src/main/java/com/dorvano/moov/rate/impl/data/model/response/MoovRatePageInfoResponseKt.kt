/*
 * Maps a rate-page response into the UI model used by the screen, failing only when the whole
 * payload is missing and otherwise filling absent values with defaults.
 */
@file:JvmName("MoovRatePageInfoResponseKt")

package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.paymentoption.shared.data.model.response.toPriceDetailItem
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel
import com.dorvano.moov.rate.impl.presentation.NoRentPageInfoOrId
import com.dorvano.moov.rate.shared.data.model.response.toDetailUiModel

@Throws(NoRentPageInfoOrId::class)
fun MoovRatePageInfoResponse.toPageInfoUiModel(): MoovRatePageInfoUIModel {
    // A null payload is the only case that throws here, so callers must catch NoRentPageInfoOrId.
    val data = this.data ?: throw NoRentPageInfoOrId()
    // A null price list becomes empty, and items that map to null are dropped. A missing flag
    // becomes false and a missing amount becomes 0.0, so a null totalPrice is indistinguishable
    // from a real zero.
    return MoovRatePageInfoUIModel(
        priceDetails = data.checkoutPriceDetailList?.mapNotNull { it.toPriceDetailItem() }
            .orEmpty(),
        rateInfoUIModel = data.rateInfo.toRateInfoUiModel(),
        rateRentDetailUIModel = data.rentDetail.toUiModel(),
        firstRentCompleted = data.firstRentCompleted ?: false,
        getirMoneyPrice = data.getirMoneyPrice ?: 0.0,
        price = data.price ?: 0.0,
        totalPrice = data.totalPrice ?: 0.0,
        totalDiscount = data.totalDiscount ?: 0.0,
        referralScoreDetail = data.referralScoreDetail.toUiModel(),
        driverScoreDetail = data.driverScoreDetail.toDetailUiModel(),
        events = data.events.toInfoEventModel()
    )
}
