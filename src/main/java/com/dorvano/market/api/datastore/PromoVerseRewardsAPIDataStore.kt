/*
 * Defines a single argument-free Retrofit GET that fetches refer-a-friend data, returned inside
 * NetworkResponse around BaseResponse.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse

import retrofit2.http.GET
import retrofit2.http.Headers

interface PromoVerseRewardsAPIDataStore {

    @GET("refer-a-friend")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getReferAFriend(): NetworkResponse<BaseResponse<PromoVerseReferAFriendResponse>>
}
