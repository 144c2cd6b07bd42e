/*
 * Carries a single nullable success flag as a ResponseModel.
 */
package com.dorvano.water.core.data.model.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterSendPopupLogData(
    val success: Boolean?
) : ResponseModel
