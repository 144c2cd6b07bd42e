/*
 * Defines Retrofit endpoints for promos, promo savings and coupons. The two POST methods send a
 * caller-built map as the JSON body, and the GET takes no arguments.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseCouponResponse
import com.dorvano.market.api.model.PromoVersePromoResponse
import com.dorvano.market.api.model.PromoVerseSavingResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PromoVerseAPIDataStore {

    /**
     * The path carries its own v3 segment. Because it has no leading slash, it resolves relative
     * to the base URL's path, like every path here.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("v3/promos")
    suspend fun getPromos(
        @Body params: java.util.HashMap<String, Any>,
    ): NetworkResponse<BaseResponse<PromoVersePromoResponse>>

    @GET("promos/savings")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getPromoSaving(): NetworkResponse<BaseResponse<PromoVerseSavingResponse>>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("coupons")
    suspend fun getCoupons(
        @Body params: java.util.HashMap<String, Any>,
    ): NetworkResponse<BaseResponse<PromoVerseCouponResponse>>
}
