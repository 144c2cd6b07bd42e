/*
 * Holds a single success flag that cannot be null, typed as a ResponseModel.
 */
package com.dorvano.water.core.data.model.track

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterChangeOrderNoteData(
    val success: Boolean
) : ResponseModel
