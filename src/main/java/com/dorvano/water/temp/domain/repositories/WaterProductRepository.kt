/*
 * Lists a vendor's products for one brand through a suspend call that returns a Resource.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.response.productlist.WaterProductListResponse

interface WaterProductRepository {
    suspend fun getProductsByBrand(vendorId: String, brandId: String): Resource<WaterProductListResponse>
}
