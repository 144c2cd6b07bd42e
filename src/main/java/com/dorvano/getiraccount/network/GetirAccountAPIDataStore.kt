/*
 * Declares the Retrofit endpoints for wallet, OTP, top-up, withdrawal and payment calls, with each
 * path resolved against the base URL of whichever Retrofit instance builds the interface. Suspend
 * methods return a Response directly, so coroutine callers must check isSuccessful and body
 * themselves. Non-suspend methods return a Call that sends nothing until execute or enqueue is
 * invoked on it. Some resources can be reached both ways, such as wallet/query through
 * postWalletQuery and walletQuery, so a path change must be made to each of the pair.
 */
package com.dorvano.getiraccount.network

import com.dorvano.core.api.model.GetPaymentActionsResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GetPaymentTokenResponseModel
import com.dorvano.getiraccount.network.model.request.CreateWalletRequest
import com.dorvano.getiraccount.network.model.request.TopUpCardRequest
import com.dorvano.getiraccount.network.model.request.TopUpOrderRequest
import com.dorvano.getiraccount.network.model.request.TransactionRequest
import com.dorvano.getiraccount.network.model.request.VerifyOtpRequest
import com.dorvano.getiraccount.network.model.request.WithdrawRequest
import com.dorvano.getiraccount.network.model.response.CreateWalletResponse
import com.dorvano.getiraccount.network.model.response.FreezeWalletResponse
import com.dorvano.getiraccount.network.model.response.SendOTPResponse
import com.dorvano.getiraccount.network.model.response.TopUpCardResponse
import com.dorvano.getiraccount.network.model.response.TopUpOrderResponse
import com.dorvano.getiraccount.network.model.response.TransactionResponse
import com.dorvano.getiraccount.network.model.response.VerifyOTPResponse
import com.dorvano.getiraccount.network.model.response.WalletMainResponse
import com.dorvano.getiraccount.network.model.response.WalletQueryResponse
import com.dorvano.getiraccount.network.model.response.WithdrawQueryResponse
import com.dorvano.getiraccount.network.model.response.WithdrawResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface GetirAccountAPIDataStore {

    @POST("wallet")
    suspend fun createWallet(@Body request: CreateWalletRequest): Response<CreateWalletResponse>

    @POST("wallet/freeze")
    suspend fun freezeWallet(@Body request: Any = Any()): Response<FreezeWalletResponse>

    @POST("payment/actions")
    fun getPaymentActions(
        @Body request: HashMap<String, Any>
    ): Call<GetPaymentActionsResponseModel>

    @GET("payment/options")
    fun getPaymentOptions(): Call<GetPaymentOptionsResponseModel>

    /**
     * tokenCode is sent as a request header, separate from the map that is serialized as the body.
     */
    @POST("payment/token")
    fun getPaymentToken(
        @Header("tokenCode") tokenCode: String, @Body request: HashMap<String, Any>
    ): Call<GetPaymentTokenResponseModel>

    @GET
    fun getWalletMain(
        @Header("suggestedcountrycode") suggestedCountryCode: String,
        @Url url: String
    ): Call<WalletMainResponse>

    @POST("wallet/query")
    fun postWalletQuery(): Call<WalletQueryResponse>

    @POST("otp/send")
    suspend fun sendOTP(): Response<SendOTPResponse>

    @POST("topup/card")
    fun topUpCard(@Body topUpCardRequest: TopUpCardRequest): Call<TopUpCardResponse>

    @POST("topup/order")
    fun topupOrderId(@Body topUpOrderRequest: TopUpOrderRequest): Call<TopUpOrderResponse>

    @POST("otp/verify")
    suspend fun verifyOTP(@Body request: VerifyOtpRequest): Response<VerifyOTPResponse>

    @GET("wallet/main")
    suspend fun walletMain(
        @Header("suggestedcountrycode") suggestedCountryCode: String
    ): Response<WalletMainResponse>

    @POST("wallet/query")
    suspend fun walletQuery(): Response<WalletQueryResponse>

    @POST("wallet/transactions")
    suspend fun walletTransactions(@Body request: TransactionRequest): Response<TransactionResponse>

    @POST("withdraw")
    suspend fun withdraw(@Body request: WithdrawRequest): Response<WithdrawResponse>

    /**
     * This takes the same WithdrawRequest type as withdraw, so changing that model affects both
     * endpoints.
     */
    @POST("withdraw/query")
    suspend fun withdrawQuery(@Body request: WithdrawRequest): Response<WithdrawQueryResponse>
}
