/*
 * Retrofit endpoints for loading bottom sheets, accepting forced agreements and changing marketing
 * consent, all as suspend calls.
 */
package com.dorvano.bottomsheets.data.remote

import com.dorvano.bottomsheets.data.model.BottomSheetsResponseModel
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BottomSheetsRemoteApiService {
    /**
     * The country code goes as a query parameter, and the payload comes wrapped in both
     * NetworkResponse and BaseResponse.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @GET("bottom-sheets")
    suspend fun getAllBottomSheets(@Query("countryCode") countryCode: String): NetworkResponse<BaseResponse<BottomSheetsResponseModel>>

    /**
     * The map is serialised as the JSON body, and Unit means no payload is read back.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @PUT("agreements")
    suspend fun acceptForcedAgreements(@Body params: HashMap<String, Any>): NetworkResponse<Unit>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/cookie-policy")
    suspend fun changeMarketingConsentStatus(@Body params: HashMap<String, Any>): NetworkResponse<Unit>
}
