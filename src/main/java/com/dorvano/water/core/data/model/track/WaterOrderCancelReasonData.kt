/*
 * Holds a single cancel reason string that may be null, typed as a ResponseModel.
 */
package com.dorvano.water.core.data.model.track

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterOrderCancelReasonData(
        val cancelReason: String?
) : ResponseModel
