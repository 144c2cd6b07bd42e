/*
 * Declares the data source contract that returns the loyalty detail response for one id as a flow
 * of resource-wrapped results.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel
import kotlinx.coroutines.flow.Flow

interface ArtisanLoyaltyDetailRepository {
    suspend fun getLoyaltyDetail(loyaltyId: String): Flow<Resource<BaseResponse<LoyaltyDetailResponseModel>>>
}
