/*
 * Declares the remote reads for a savings summary that takes no arguments, and for promo and
 * coupon lists driven by a free-form parameter map. Each result is wrapped as a Resource of
 * BaseResponse.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse

interface PromoVerseRepository {
    suspend fun getPromoSaving(): Resource<BaseResponse<PromoVerseSavingResponse>>
    suspend fun getPromoVersePromo(
        params: HashMap<String, Any>
    ): Resource<BaseResponse<PromoVersePromoResponse>>

    suspend fun getPromoVerseCoupons(
        params: HashMap<String, Any>
    ): Resource<BaseResponse<PromoVerseCouponResponse>>
}
