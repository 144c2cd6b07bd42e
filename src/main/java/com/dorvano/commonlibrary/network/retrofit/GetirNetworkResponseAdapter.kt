/*
 * Retrofit call adapter that reports the success body type to Retrofit and wraps each raw call so
 * that results arrive as NetworkResponse values.
 */
package com.dorvano.commonlibrary.network.retrofit

import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.NetworkResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

internal class GetirNetworkResponseAdapter<T : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, APIError>
) : CallAdapter<T, Call<NetworkResponse<T>>> {

    /**
     * Retrofit converts the raw body to this inner type, not to NetworkResponse.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = GetirNetworkResponseCall(
        call,
        errorBodyConverter
    )
}
