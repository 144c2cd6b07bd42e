/*
 * Carries a brand's delivery display values as strings, including the colour for the duration
 * text, as a UIModel.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class BrandDeliveryInfoUIModel(
    val deliveryTypeImage: String,
    val deliveryDuration: String,
    val deliveryInfoText: String,
    val deliveryDurationColor: String,
    val openClosedTime: String
): UIModel
