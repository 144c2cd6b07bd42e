/*
 * Collects the price breakdown, Double amounts and optional nested models into one immutable page
 * state, and data-class equality compares every field.
 */
package com.dorvano.moov.rate.impl.domain.model

import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel

/**
 * Five of the eleven properties are nullable, so callers must handle missing rating info, rent
 * detail, score details and events.
 */
data class MoovRatePageInfoUIModel(
    val priceDetails: List<PriceDetailItem.Price>,
    val rateInfoUIModel: MoovRateInfoUIModel?,
    val rateRentDetailUIModel: MoovRateRentDetailUIModel?,
    val firstRentCompleted: Boolean,
    val getirMoneyPrice: Double,
    val price: Double,
    val totalPrice: Double,
    val totalDiscount: Double,
    val referralScoreDetail: MoovReferralScoreDetailUIModel?,
    val driverScoreDetail: MoovDriverScoreDetailUIModel?,
    val events: MoovRateRentInfoEventModel?,
)
