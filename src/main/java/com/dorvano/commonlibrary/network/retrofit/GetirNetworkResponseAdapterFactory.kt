package com.dorvano.commonlibrary.network.retrofit

import com.dorvano.commonlibrary.network.APIError
import com.dorvano.commonlibrary.network.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** A Call Adapter Factory to use with the Retrofit builder when building a
 * retrofit instance using a service that uses call of type NetworkResponse<SuccessType>
 * for its endpoints. This call adapter can only be used with endpoints that has its return
 * type declared as NetworkResponse<SuccessType>.
 * */
internal class GetirNetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Check return type is a Call
        if (Call::class.java != getRawType(returnType)) return null

        // A raw Call gives no type argument to unwrap, so this fails loudly instead of returning
        // null.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // get the actual response type (NetworkResponse<Foo>) out of parent type (Call<NetworkResponse<Foo>>)
        val responseType = getParameterUpperBound(0, returnType)

        // check if the type is a NetworkResponse type
        if (NetworkResponse::class.java != getRawType(responseType)) return null

        // Returning null above lets other factories handle non-NetworkResponse types; a raw
        // NetworkResponse is an error instead.
        check(responseType is ParameterizedType) {
            "Response must be parameterized" + " as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }

        // finally get the value of Foo and use it as our type to adapt
        val successBodyType = getParameterUpperBound(0, responseType)

        // A null skip-past searches every registered converter for one that produces APIError,
        // with the method annotations passed on.
        val errorBodyConverter =
            retrofit.nextResponseBodyConverter<APIError>(
                null, APIError::class.java, annotations
            )

        // The body type is only known at runtime, so Any is used and successBodyType drives
        // conversion.
        return GetirNetworkResponseAdapter<Any>(successBodyType, errorBodyConverter)
    }
}
