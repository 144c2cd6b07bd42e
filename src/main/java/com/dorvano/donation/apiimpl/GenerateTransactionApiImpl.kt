/*
 * Requests generation of a transaction through a Retrofit proxy that is created once, in init,
 * from the injected factory's settings. The suspend call runs inside a try, so an HTTP failure
 * status surfaces as the exception from toNetworkException instead of Retrofit's HttpException.
 * Afterwards any non-null result is handed to handleErrorResult, and the response is returned
 * unchanged.
 */
package com.dorvano.donation.apiimpl

import com.dorvano.donation.api.GenerateTransactionApi
import com.dorvano.donation.api.model.GenerateTransactionResponse
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.apiimpl.extension.handleErrorResult
import com.dorvano.donation.apiimpl.extension.toNetworkException
import com.dorvano.donation.apiimpl.retrofit.RetrofitGenerateTransactionApi
import com.dorvano.donation.common.request.GenerateTransactionRequest
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Retrofit

class GenerateTransactionApiImpl @Inject constructor(
    retrofitFactory: RetrofitFactory
) : GenerateTransactionApi {
    private val retrofit: RetrofitGenerateTransactionApi

    init {
        retrofit = Retrofit.Builder()
            .baseUrl(retrofitFactory.baseUrl)
            .client(retrofitFactory.okHttpClient)
            .addConverterFactory(retrofitFactory.gsonConverterFactory)
            .build()
            .create(RetrofitGenerateTransactionApi::class.java)
    }

    override suspend fun generateTransaction(generateTransactionRequest: GenerateTransactionRequest): GenerateTransactionResponse {
        val generateTransactionResponse = try {
            // This call suspends until the Gson converter has parsed the response body, and a
            // parse failure is not caught here.
            retrofit.generateTransaction(generateTransactionRequest)
        } catch (ex: HttpException) {
            throw ex.toNetworkException()
        }
        generateTransactionResponse.result?.handleErrorResult()

        return generateTransactionResponse
    }
}
