package com.dorvano.getirtaxi.network.retrofit

import android.content.Context
import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.NetworkResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Wraps each call in a NetworkResponseCall, which turns every outcome into a NetworkResponse and
 * refreshes the taxi token on 401.
 */
internal class NetworkResponseAdapter<T : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, APIError>,
    private val context: Context
) : CallAdapter<T, Call<NetworkResponse<T>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T>> = NetworkResponseCall(
        call,
        errorBodyConverter,
        context
    )
}
