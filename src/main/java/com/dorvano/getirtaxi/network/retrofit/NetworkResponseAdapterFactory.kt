/*
 * Chooses, for each endpoint return type, whether the NetworkResponse adapter applies. It unwraps
 * Call<NetworkResponse<Foo>> down to Foo, takes an APIError body converter from Retrofit's
 * converter chain and builds a NetworkResponseAdapter with the shared context.
 */
package com.dorvano.getirtaxi.network.retrofit

import android.content.Context
import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call adapter factory for taxi services whose endpoints return Call<NetworkResponse<Foo>>.
 * Other return types are left to the next factory.
 */
class NetworkResponseAdapterFactory(private val context: Context) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Only a Call return type is looked at further; a Call of anything but NetworkResponse
        // also yields null below.
        if (Call::class.java != getRawType(returnType)) return null

        // A raw Call with no type argument fails here with IllegalStateException instead of
        // falling through to another factory.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        val responseType = getParameterUpperBound(0, returnType)
        if (NetworkResponse::class.java != getRawType(responseType)) return null

        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }

        // The upper bound strips a wildcard, so NetworkResponse<out User> gives User as the
        // success body type.
        val successBodyType = getParameterUpperBound(0, responseType)
        // With null as the factory to skip, the search starts at the first registered converter
        // factory able to read APIError.
        val errorBodyConverter =
            retrofit.nextResponseBodyConverter<APIError>(null, APIError::class.java, annotations)

        return NetworkResponseAdapter<Any>(successBodyType, errorBodyConverter, context)
    }
}
