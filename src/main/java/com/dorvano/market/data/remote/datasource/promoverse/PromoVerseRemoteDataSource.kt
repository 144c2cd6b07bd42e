/*
 * Forwards promo-verse requests for coupons, promos and promo savings to the promo-verse API data
 * store and returns each response unchanged. Coupons and promos take a map built by the caller,
 * while savings takes no parameters.
 */
package com.dorvano.market.data.remote.datasource.promoverse

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.PromoVerseAPIDataStore
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse
import java.util.HashMap

class PromoVerseRemoteDataSource(
    private val promoVerseAPIDataStore: PromoVerseAPIDataStore
) {

    /**
     * The caller's map is passed on as is, with no keys added or checked here.
     */
    suspend fun getCoupons(params: HashMap<String, Any>): NetworkResponse<BaseResponse<PromoVerseCouponResponse>> {
        return promoVerseAPIDataStore.getCoupons(params)
    }

    suspend fun getPromoSaving(): NetworkResponse<BaseResponse<PromoVerseSavingResponse>> {
        return promoVerseAPIDataStore.getPromoSaving()
    }

    suspend fun getPromos(params: HashMap<String, Any>): NetworkResponse<BaseResponse<PromoVersePromoResponse>> {
        return promoVerseAPIDataStore.getPromos(params)
    }
}
