/*
 * Holds the texts for one vehicle price as a UIModel, with an optional package id.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.serialization.Serializable

/**
 * Serializable lets kotlinx.serialization encode and decode it; only packageId may be null.
 */
@Serializable
data class VehiclePriceUIModel(
    val priceTitle: String,
    val priceDescription: String,
    val priceDetailedText: String,
    val packageId: Int?,
    val information: String,
    val strikethroughText: String
) : UIModel
