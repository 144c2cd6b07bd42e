/*
 * Parses a response body into the target type with Moshi, then passes the parsed value through
 * each response interceptor in list order and returns the last result. The source is closed by use
 * when parsing ends, whether it succeeds or throws.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.converter

import com.dorvano.finance.gfnetwork.impl.retrofit.converter.interceptor.GFConverterInterceptor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import okhttp3.ResponseBody
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter
import java.io.IOException

/** Converter run on response coming from the API */
internal class GFResponseBodyConverter(
    private val adapter: JsonAdapter<*>,
    private val interceptors: List<GFConverterInterceptor<Any>>
) : Converter<ResponseBody, Any?> {

    companion object {
        val bomPrefix: ByteString = "EFBBBF".decodeHex()
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        return value.source().use { source ->
            if (source.rangeEquals(0, bomPrefix)) {
                source.skip(bomPrefix.size.toLong())
            }

            val reader = JsonReader.of(source)
            var result = adapter.fromJson(reader)
            // Content after the first JSON value, as in {"a":1}{"b":2}, makes the conversion fail
            // rather than being ignored.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }

            // Pass the data through interceptors
            interceptors.forEach { interceptor ->
                val modifiedResult = interceptor.intercept(result as Any)
                result = modifiedResult
            }

            result
        }
    }
}
