/*
 * Fetches a shelf's products from ArtisanApiService and hands the call to the domain layer as a
 * Flow of Resource-wrapped BaseResponse values. It adds no mapping or caching of its own.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShelfProductsResponse
import com.dorvano.getirartisan.feature.shopdetail.domain.repository.ShopServiceRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShopServiceRepositoryImpl @Inject constructor(
    private val artisanApiService: ArtisanApiService
) : ShopServiceRepository {
    /**
     * The API call passes through networkResponseToFlow, which yields the Flow this method
     * returns.
     */
    override suspend fun getShelfProducts(
        shopId: String,
        shelfId: String
    ): Flow<Resource<BaseResponse<ShelfProductsResponse>>> =
        artisanApiService.getShelfProducts(shopId, shelfId).networkResponseToFlow()
}
