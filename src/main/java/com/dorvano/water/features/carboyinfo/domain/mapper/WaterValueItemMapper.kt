/*
 * Maps one nullable water-value item response to a WaterValueItem, replacing each missing field
 * with a default so the domain model holds no nulls.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper

import com.dorvano.water.core.common.network.DomainMapper
import com.dorvano.water.features.carboyinfo.data.model.WaterValueItemResponse
import com.dorvano.water.features.carboyinfo.domain.model.WaterValueItem
import javax.inject.Inject

class WaterValueItemMapper @Inject constructor() :
    DomainMapper<WaterValueItemResponse, WaterValueItem> {
    override fun mapToDomainModel(responseModel: WaterValueItemResponse?): WaterValueItem {
        return WaterValueItem(
            title = responseModel?.title.orEmpty(),
            value = responseModel?.value.orEmpty(),
            hasEligibility = responseModel?.hasEligibility ?: false
        )
    }
}
