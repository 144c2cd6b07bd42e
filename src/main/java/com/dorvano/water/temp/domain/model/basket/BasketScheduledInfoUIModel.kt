/*
 * Wraps a single ScheduledInfoUIModel so it can be passed wherever a UIModel is expected.
 */
package com.dorvano.water.temp.domain.model.basket

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.product.ScheduledInfoUIModel

data class BasketScheduledInfoUIModel(
    val scheduledInfo: ScheduledInfoUIModel
) : UIModel
