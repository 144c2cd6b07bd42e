/*
 * Carries a single Boolean success flag; as a data class, copy() can flip it.
 */
package com.dorvano.water.temp.domain.model.track

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterVerifyCanceledOrderUIModel(
    val success: Boolean,
) : UIModel
