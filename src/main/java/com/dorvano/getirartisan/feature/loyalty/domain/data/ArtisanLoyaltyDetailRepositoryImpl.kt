/*
 * Fetches one loyalty detail by id through the injected API service and returns it as a Flow of
 * Resource-wrapped base responses.
 */
package com.dorvano.getirartisan.feature.loyalty.domain.data

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.feature.loyalty.domain.repository.ArtisanLoyaltyDetailRepository
import com.dorvano.local.common.model.response.LoyaltyDetailResponseModel

import kotlinx.coroutines.flow.Flow

class ArtisanLoyaltyDetailRepositoryImpl(
    private val apiService: ArtisanApiService
) : ArtisanLoyaltyDetailRepository {
    
    override suspend fun getLoyaltyDetail(
        loyaltyId: String
    ): Flow<Resource<BaseResponse<LoyaltyDetailResponseModel>>> {
        // The service is called here, before networkResponseToFlow turns its result into the Flow
        // this function returns.
        val response = apiService.getLoyaltyDetail(loyaltyId)
        return response.networkResponseToFlow()
    }
}
