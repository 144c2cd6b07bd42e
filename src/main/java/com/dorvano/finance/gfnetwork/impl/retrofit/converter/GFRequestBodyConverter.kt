/*
 * Turns a request value into a JSON body. The value passes through each interceptor in list order,
 * and the adapter then writes the result into a buffer that is sent with a UTF-8 JSON media type.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.converter

import com.dorvano.finance.gfnetwork.impl.retrofit.converter.interceptor.GFConverterInterceptor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException

internal class GFRequestBodyConverter <T> (
    private val adapter: JsonAdapter<Any>,
    private val interceptors: List<GFConverterInterceptor<Any>>
) : Converter<T, RequestBody> {

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        // Pass the data through interceptors
        var modifiedValue: Any? = value
        interceptors.forEach {
            // A null value skips every interceptor and reaches the adapter as null.
            modifiedValue = modifiedValue?.let { data -> it.intercept(data) }
        }

        val buffer = Buffer()
        adapter.toJson(JsonWriter.of(buffer), modifiedValue)
        // The buffer is read out whole, so the body's length is known before it is sent.
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }
}
