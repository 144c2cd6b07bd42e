/*
 * Supplies product detail by forwarding a brand id and product id pair to the injected API data
 * store, with handleWaterAPICall turning the suspending call into a Resource.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.response.productdetail.WaterProductDetailResponse
import com.dorvano.water.temp.domain.repositories.WaterProductDetailRepository
import javax.inject.Inject

class WaterProductDetailRepositoryImp @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore
) : WaterProductDetailRepository {

    override suspend fun getProductDetail(
        brandId: String,
        productId: String
    ): Resource<WaterProductDetailResponse> = handleWaterAPICall {
        // Both ids are passed in brand-then-product order, matching the data store's parameter
        // order.
        apiDataStore.getProductDetail(brandId, productId)
    }
}
