/*
 * Contract for loading a mix-and-match promo's deal page and its widget. Each call is keyed by
 * promo id, takes optional coordinates and a star-deals flag, and returns the full BaseResponse
 * wrapped in a Resource.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.MixAndMatchDealPageResponseModel
import com.dorvano.market.api.model.MixAndMatchWidgetResponseModel

interface MixAndMatchDealPageRepository {
    suspend fun getMixAndMatchDealPage(promoId: String, lat: Double?, lon: Double?, isStarDealsEnabled : Boolean): Resource<BaseResponse<MixAndMatchDealPageResponseModel>>

    suspend fun getMixAndMatchWidget(promoId: String, lat: Double?, lon: Double?,  isStarDealsEnabled : Boolean): Resource<BaseResponse<MixAndMatchWidgetResponseModel>>
}
