package com.dorvano.water.temp.data.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.response.productlist.WaterProductListResponse
import com.dorvano.water.temp.domain.repositories.WaterProductRepository
import javax.inject.Inject

class WaterProductRepositoryImpl @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore
) : WaterProductRepository {

    /**
     * Both ids are Strings passed to productList in this order, so swapping vendorId and brandId
     * would still compile unnoticed.
     */
    override suspend fun getProductsByBrand(
        vendorId: String,
        brandId: String
    ): Resource<WaterProductListResponse> = handleWaterAPICall {
        apiDataStore.productList(vendorId, brandId)
    }
}
