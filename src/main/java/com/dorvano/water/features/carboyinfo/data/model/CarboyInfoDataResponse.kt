/*
 * Carboy detail payload: when it was filled and grouped water measurements, either of which may be
 * absent.
 */
package com.dorvano.water.features.carboyinfo.data.model

import com.dorvano.water.core.common.network.ResponseModel

data class CarboyInfoDataResponse(
    val filledDate: FilledDateResponse?,
    val waterValues: List<WaterValuesResponse>?
) : ResponseModel
