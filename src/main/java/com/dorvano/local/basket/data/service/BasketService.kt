/*
 * Retrofit definition that POSTs the parameter map as the request body to the shop's
 * product-recommendations path, which is filled from shopId.
 */
package com.dorvano.local.basket.data.service

import com.dorvano.local.basket.domain.model.ArtisanRecommendationProductsResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BasketService {

    @POST("shops/{shopId}/product-recommendations")
    fun getRecommendationProducts(
        @Path("shopId") shopID: String?,
        @Body params: HashMap<String, Any>?
    ): Call<ArtisanRecommendationProductsResponseModel>?


}
