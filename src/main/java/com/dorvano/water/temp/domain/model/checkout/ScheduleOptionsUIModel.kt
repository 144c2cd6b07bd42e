/*
 * Wraps a single scheduled order as the schedule options UI model.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class ScheduleOptionsUIModel(
    val scheduledOrder: ScheduledOrderUIModel
) : UIModel
