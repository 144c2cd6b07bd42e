/*
 * Fetches one product's detail for a vendor through a suspend call that returns a Resource.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.response.productdetail.WaterProductDetailResponse

interface WaterProductDetailRepository {
    suspend fun getProductDetail(vendorId: String, productId: String): Resource<WaterProductDetailResponse>
}
