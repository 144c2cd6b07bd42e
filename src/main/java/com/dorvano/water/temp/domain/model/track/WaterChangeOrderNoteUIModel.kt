/*
 * Wraps one Boolean success flag as a UIModel; equal flags give equal instances.
 */
package com.dorvano.water.temp.domain.model.track

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterChangeOrderNoteUIModel(
    val success: Boolean,
) : UIModel
