/*
 * Wraps one non-null cancel reason string so it travels as a UIModel.
 */
package com.dorvano.water.temp.domain.model.track

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterOrderCancelReasonUIModel(
    val cancelReason: String,
) : UIModel
