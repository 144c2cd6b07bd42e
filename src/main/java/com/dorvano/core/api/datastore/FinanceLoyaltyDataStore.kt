/*
 * Declares one Retrofit GET, member/query, that takes no arguments and returns an unexecuted Call
 * for the loyalty member model.
 */
package com.dorvano.core.api.datastore

import com.dorvano.core.api.model.FinanceLoyaltyMemberResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface FinanceLoyaltyDataStore {
    @GET("member/query")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getClientLoyaltyBalance(): Call<FinanceLoyaltyMemberResponseModel>
}
