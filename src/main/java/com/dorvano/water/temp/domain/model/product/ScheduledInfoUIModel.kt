/*
 * Holds a non-null icon URL and delivery info text.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ScheduledInfoUIModel(
    val iconUrl: String,
    val deliveryInfoText: String
) : UIModel
