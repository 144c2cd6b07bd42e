/*
 * Builds Retrofit converters that write request bodies and read response bodies with Moshi. Every
 * adapter gets the same lenient, failOnUnknown and serializeNulls options. Request interceptors go
 * to each GFRequestBodyConverter and response interceptors to each GFResponseBodyConverter. A
 * converter keeps the interceptor list it was given when created, so interceptors should be added
 * before Retrofit asks for converters.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.converter

import com.dorvano.finance.gfnetwork.impl.retrofit.converter.interceptor.GFConverterInterceptor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class GFConverterFactory private constructor(
    private val moshi: Moshi,
    private val lenient: Boolean,
    private val failOnUnknown: Boolean,
    private val serializeNulls: Boolean
) : Converter.Factory() {

    /**
     * Each add replaces the list with a new one instead of changing it, so converters created
     * earlier never see later additions.
     */
    private var responseInterceptors: List<GFConverterInterceptor<Any>> = listOf()
    private var requestInterceptors: List<GFConverterInterceptor<Any>> = listOf()

    /**
     * Returns this factory so calls can be chained;
     * create(moshi).addRequestInterceptor(a).addRequestInterceptor(b) runs a, then b.
     */
    fun addRequestInterceptor(interceptor: GFConverterInterceptor<Any>) = apply {
        this.requestInterceptors = requestInterceptors + interceptor
    }

    fun addResponseInterceptor(interceptor: GFConverterInterceptor<Any>) = apply {
        this.responseInterceptors = responseInterceptors + interceptor
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Json qualifier annotations on the parameter pick a qualified adapter, and the enabled
        // options below then wrap it one after another.
        var adapter: JsonAdapter<Any> = moshi.adapter(type, Util.jsonAnnotations(parameterAnnotations))
        if (lenient) {
            adapter = adapter.lenient()
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown()
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls()
        }
        return GFRequestBodyConverter<Any>(adapter, requestInterceptors)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, Any?> {
        var adapter: JsonAdapter<Any> = moshi.adapter(type, Util.jsonAnnotations(annotations))
        if (lenient) {
            adapter = adapter.lenient()
        }
        if (failOnUnknown) {
            adapter = adapter.failOnUnknown()
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls()
        }
        return GFResponseBodyConverter(adapter, responseInterceptors)
    }

    companion object {

        /**
         * Every option defaults to false, which leaves the adapters as Moshi builds them.
         */
        fun create(moshi: Moshi, lenient: Boolean = false, failOnUnknown: Boolean = false, serializeNulls: Boolean = false): GFConverterFactory {

            return GFConverterFactory(moshi, lenient, failOnUnknown, serializeNulls)
        }
    }
}
