/*
 * Pairs the rating page info with a list of price detail rows in one value.
 */
package com.dorvano.moov.rate.impl.presentation

import com.dorvano.moov.paymentoption.shared.domain.model.MoovPriceDetailUiModel
import com.dorvano.moov.rate.impl.domain.model.MoovRatePageInfoUIModel

data class RatePageUiModel(
    val pageInfo: MoovRatePageInfoUIModel,
    val priceDetails: List<MoovPriceDetailUiModel>,
)
