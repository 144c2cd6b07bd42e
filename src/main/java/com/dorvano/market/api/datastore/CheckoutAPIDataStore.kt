/*
 * Declares two checkout calculation endpoints: a POST that sends a JSON map and returns checkout
 * amounts, and a GET that returns merchant info. Both wrap the payload in BaseResponse inside
 * NetworkResponse.
 */
package com.dorvano.market.api.datastore

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.api.model.GetMerchantIdResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CheckoutAPIDataStore {
	@Headers("Content-Type: application/json; charset=utf-8;")
	@POST("calculate/checkout-amounts")
	suspend fun getCheckoutAmounts(@Body params: HashMap<String, Any?>): NetworkResponse<BaseResponse<CheckoutAmountsResponse>>

	@GET("calculate/merchant-info")
	@Headers("Content-Type: application/json; charset=utf-8;")
	suspend fun getMerchantId(): NetworkResponse<BaseResponse<GetMerchantIdResponse>>
}
