/*
 * Declares a Retrofit service with two POST calls that share one path template, each filling uid
 * and routeKey from its parameters and sending the user token as a header.
 */
package com.dorvano.istanbulcard.feature.istanbulcard

import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSAuthRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSEndTransactionRequestModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IstanbulCardApi {

    @POST(API_COMMON)
    fun issAuth(
        @Header("token") token: String,
        @Path("uid") uid: String,
        @Path("routeKey") nextRoute: String,
        @Body issAuthRequestModel: ISSAuthRequestModel
    ): Call<ISSResponseModel>

    /**
     * Returns the raw body, so no response model is parsed for this call.
     */
    @POST(API_COMMON)
    fun issEndTransaction(
        @Header("token") token: String,
        @Path("uid") uid: String,
        @Path("routeKey") nextRoute: String,
        @Body issEndTransactionRequestModel: ISSEndTransactionRequestModel
    ): Call<ResponseBody>

    companion object {
        // Both placeholders must be supplied on each call, and routeKey is filled from the
        // parameter named nextRoute.
        const val API_COMMON = "iss/{uid}/routes/{routeKey}"
    }
}
