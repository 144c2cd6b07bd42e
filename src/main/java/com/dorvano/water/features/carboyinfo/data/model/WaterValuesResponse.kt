/*
 * A titled group of measurement rows; the list, like every field here, may be null.
 */
package com.dorvano.water.features.carboyinfo.data.model

import com.dorvano.water.core.common.network.ResponseModel

data class WaterValuesResponse(
    val title: String?,
    val items: List<WaterValueItemResponse>?
) : ResponseModel
