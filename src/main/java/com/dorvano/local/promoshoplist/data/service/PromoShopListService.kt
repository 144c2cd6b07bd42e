/*
 * Declares the Retrofit endpoints for promoted listings: a preview call that returns the shop list
 * for a promotion, and a detail call that returns one shop's products a page at a time. Both put
 * the promotion id in the path and the location in query parameters, and both wrap the body in
 * NetworkResponse and BaseResponse.
 */
package com.dorvano.local.promoshoplist.data.service

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PromoShopListService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing lat, lon or shopIds
     * drops that key from the URL.
     */
    @GET("promoted-listings-preview/{promotionID}")
    suspend fun getPromoShopList(
        @Path("promotionID") promotionId: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("shopIds") shopIds: String?
    ): NetworkResponse<BaseResponse<PromoShopListResponse>>

    @GET("promoted-listings/{promotionID}")
    suspend fun getPromoShopDetail(
        @Path("promotionID") promotionId: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("shopId") shopIds: String?,
        @Query("skip") skip: Int,
        @Query("limit") productPaginationLimit: Int
    ): NetworkResponse<BaseResponse<PromoShopResponse>>
}
