/*
 * Defines one Retrofit endpoint that posts a map body to the relative path recommendation. Unlike
 * the MarketDiscoveryAPIDataStore method on that path, it sends no x-domain-type or x-country-code
 * header.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.RecommendationDTO

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MarketRecommendationAPIDataStore {

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("recommendation")
    suspend fun getRecommendation(
        @Body params: HashMap<String, Any>
    ): NetworkResponse<BaseResponse<RecommendationDTO>>
}
