/*
 * Implements PromoVerseRepository on top of PromoVerseRemoteDataSource and extends
 * BaseRepositoryImpl. Each method makes one data source call and converts its result with
 * toResource.
 */
package com.dorvano.market.repository

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse
import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRemoteDataSource
import javax.inject.Inject

class PromoVerseRepositoryImpl @Inject constructor(private val promoVerseRemoteDataSource: PromoVerseRemoteDataSource) :
    BaseRepositoryImpl(), PromoVerseRepository {
    override suspend fun getPromoSaving(): Resource<BaseResponse<PromoVerseSavingResponse>> {
        return promoVerseRemoteDataSource.getPromoSaving().toResource()
    }

    override suspend fun getPromoVersePromo(
        params: HashMap<String, Any>
    ): Resource<BaseResponse<PromoVersePromoResponse>> {
        // The params map is forwarded unchanged, with no defaults or checks added here, so the
        // caller alone decides which query values are sent.
        return promoVerseRemoteDataSource.getPromos(params).toResource()
    }

    override suspend fun getPromoVerseCoupons(
        params: HashMap<String, Any>
    ): Resource<BaseResponse<PromoVerseCouponResponse>> {
        // Coupons use the same pass-through as promos and differ only in the data source call and
        // the response type.
        return promoVerseRemoteDataSource.getCoupons(params).toResource()
    }
}
