/*
 * Maps one titled group of water-value items, sending each item through WaterValueItemMapper and
 * keeping the response order.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper

import com.dorvano.water.core.common.network.DomainMapper
import com.dorvano.water.features.carboyinfo.data.model.WaterValuesResponse
import com.dorvano.water.features.carboyinfo.domain.model.WaterValues
import javax.inject.Inject

class WaterValuesMapper @Inject constructor(
    private val waterValueItemMapper: WaterValueItemMapper
) :
    DomainMapper<WaterValuesResponse, WaterValues> {
    override fun mapToDomainModel(responseModel: WaterValuesResponse?): WaterValues {
        val title = responseModel?.title.orEmpty()
        // A null response or a null items list gives an empty list, while three response items
        // give three mapped items in the same order.
        val items = responseModel?.items?.map { waterValueItemMapper.mapToDomainModel(it) } ?: emptyList()
        return WaterValues(title, items)
    }
}
