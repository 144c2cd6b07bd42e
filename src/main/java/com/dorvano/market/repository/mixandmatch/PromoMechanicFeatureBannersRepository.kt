/*
 * Declares the contract for fetching promo products for a set of promo ids near an optional
 * coordinate, wrapped as a Resource.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoProductListResponseModel

interface PromoMechanicFeatureBannersRepository {

    suspend fun getPromoProductsList(
        promoIds: List<String>?,
        lat: Double?,
        lon: Double?,
    )
            : Resource<BaseResponse<PromoProductListResponseModel>>
}
