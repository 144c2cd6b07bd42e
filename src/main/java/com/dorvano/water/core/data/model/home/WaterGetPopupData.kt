/*
 * Wraps one nullable DialogBO popup as a ResponseModel, so no popup means null.
 */
package com.dorvano.water.core.data.model.home

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.data.response.ResponseModel

data class WaterGetPopupData(
    val popup: DialogBO?
) : ResponseModel
