/*
 * Holds two nullable Boolean flags, so each can be true, false or null.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SkipRatingWaterOrderData(
        val canBeRated: Boolean?,
        val skipped: Boolean?
) : ResponseModel
