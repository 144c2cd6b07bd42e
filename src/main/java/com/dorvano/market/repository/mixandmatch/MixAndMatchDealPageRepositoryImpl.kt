/*
 * Implements the deal page contract by forwarding each call unchanged to the remote data source
 * and converting its result with toResource; no mapping or caching happens here.
 */
package com.dorvano.market.repository.mixandmatch

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.MixAndMatchDealPageResponseModel
import com.dorvano.market.api.model.MixAndMatchWidgetResponseModel
import com.dorvano.market.data.remote.datasource.product_detail.MixAndMatchDealPageRemoteDataSource
import javax.inject.Inject

class MixAndMatchDealPageRepositoryImpl @Inject constructor(
    private val mixAndMatchDealPageRemoteDataSource: MixAndMatchDealPageRemoteDataSource
) : MixAndMatchDealPageRepository {
    override suspend fun getMixAndMatchDealPage(promoId: String, lat: Double?, lon: Double?, isStarDealsEnabled : Boolean): Resource<BaseResponse<MixAndMatchDealPageResponseModel>> {
        // The BaseResponse envelope is kept whole, so callers read the data and result fields
        // themselves.
        return mixAndMatchDealPageRemoteDataSource.getPromoDealPage(promoId, lat, lon, isStarDealsEnabled).toResource()
    }

    /**
     * Takes the same arguments as the deal page call but sends them to the data source's widget
     * request.
     */
    override suspend fun getMixAndMatchWidget(promoId: String, lat: Double?, lon: Double?, isStarDealsEnabled : Boolean): Resource<BaseResponse<MixAndMatchWidgetResponseModel>> {
        return mixAndMatchDealPageRemoteDataSource.getPromoWidget(promoId, lat, lon, isStarDealsEnabled).toResource()
    }
}
