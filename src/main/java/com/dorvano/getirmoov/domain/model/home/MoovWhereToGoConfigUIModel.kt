/*
 * Carries configuration for the address search, map selection and price selection steps as an
 * immutable UIModel, bundling display texts, millisecond throttle durations and a route-cancel
 * alert.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * Every property is nullable except the two estimated-price strings, so those two must always be
 * supplied when constructing it.
 */
data class MoovWhereToGoConfigUIModel(
    val addressSearchThrottleDurationMs: Int?,
    val addressCurrentLocationText: String?,
    val addressWhereToText: String?,
    val addressSelectMapText: String?,
    val addressSelectThrottleDurationMs: Int?,
    val addressSelectMapDescription: String?,
    val addressSelectMapButtonText: String?,
    val routeCancelPopup: MoovAlertUIModel?,
    val priceSelectTimePeriodInfoText: String?,
    val priceSelectPackageInfoText: String?,
    val priceSelectPackageOfferLabel: String?,
    val estimatedPriceBaseFormatTimePeriod: String,
    val estimatedPriceTimePeriodInformation: String,
) : UIModel
