/*
 * Maps one search result to its UI model by passing vendor info and each product to their own
 * mappers. The vendor mapper is still called with null when the result itself is null.
 */
package com.dorvano.water.temp.domain.mapper.search

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel
import com.dorvano.water.temp.domain.mapper.product.WaterProductDataMapper
import com.dorvano.water.temp.domain.mapper.product.WaterVendorInfoDataMapper
import com.dorvano.water.temp.domain.model.search.WaterSearchResultUIModel
import javax.inject.Inject

class WaterSearchResultDataMapper @Inject constructor(
    private val vendorInfoDataMapper: WaterVendorInfoDataMapper,
    private val productDataMapper: WaterProductDataMapper
) : UIMapper<WaterSearchResponseModel.WaterSearchResult?, WaterSearchResultUIModel> {

    /**
     * Products become null when the result or its product list is null. The ArrayList(10) only
     * sets the starting capacity, so any number of products is kept.
     */
    override fun mapToUIModel(responseModel: WaterSearchResponseModel.WaterSearchResult?) =
        WaterSearchResultUIModel(
            vendorInfo = vendorInfoDataMapper.mapToUIModel(responseModel?.vendorInfo),
            products = responseModel?.products?.mapTo(ArrayList(10)) {
                productDataMapper.mapToUIModel(it)
            }
        )
}
