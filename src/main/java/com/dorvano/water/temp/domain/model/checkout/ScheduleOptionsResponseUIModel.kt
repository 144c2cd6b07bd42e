/*
 * Bundles the schedule options with a prompt model so both reach the UI together.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class ScheduleOptionsResponseUIModel(
    val scheduleOptionsUIModel: ScheduleOptionsUIModel,
    val promptModel: PromptModel
) : UIModel
