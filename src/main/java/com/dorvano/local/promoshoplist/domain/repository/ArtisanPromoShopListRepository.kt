/*
 * Domain-side contract that the two promo shop use cases call to fetch the shop list and a shop's
 * paged products. Each call returns a Flow of Resource around the raw BaseResponse.
 */
package com.dorvano.local.promoshoplist.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import kotlinx.coroutines.flow.Flow

interface ArtisanPromoShopListRepository {

    /**
     * shopIds here is a nullable list of nullable ids, while the service endpoint takes a single
     * string.
     */
    suspend fun getPromoShopList(
        promotionId: String?,
        lat: Double?,
        lon: Double?,
        shopIds: List<String?>?
    ): Flow<Resource<BaseResponse<PromoShopListResponse>>>

    suspend fun getPromoShopDetail(
        promotionId: String?,
        lat: Double?,
        lon: Double?,
        shopId: String?,
        skip: Int,
        paginationProductLimit: Int
    ): Flow<Resource<BaseResponse<PromoShopResponse>>>
}
