/*
 * Holds only a Boolean success flag, exposed wherever a UIModel is expected.
 */
package com.dorvano.water.temp.domain.model.track

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterLogCourierUIModel(
    val success: Boolean,
) : UIModel
