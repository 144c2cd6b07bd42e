/*
 * Extensions on OkHttp requests that merge extra string parameters into a JSON body, add non-empty
 * headers, read a body as UTF-8 text and find an annotation on the Retrofit method behind a
 * request. withExtraParams rebuilds the request with a body from mergeJsonParams, which reads the
 * old body through bodyToString.
 */
package com.dorvano.finance.gfnetwork.impl.retrofit.extension

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.openingBrace
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.Invocation

/**
 * When the request has no body, the safe call passes null and the map is not used.
 */
internal fun Request.withExtraParams(map: Map<String, String>): Request {
    return newBuilder()
        .method(method, body?.mergeJsonParams(map))
        .build()
}

/**
 * Null or empty values are dropped. addHeader keeps any existing header with the same name.
 */
internal fun Request.Builder.addHeaders(map: Map<String, String?>): Request.Builder {
    map.forEach { (key, value) ->
        if (!value.isNullOrEmpty()) {
            addHeader(key, value)
        }
    }

    return this
}

internal fun RequestBody.mergeJsonParams(map: Map<String, String>): RequestBody {
    val oldRequestBody = bodyToString()
    // The old body must parse as a JSON object; an empty or non-object body makes JSONObject
    // throw.
    val json = JSONObject(oldRequestBody)
    map.forEach { (key, value) ->
        if (value.isNotEmpty()) {
            // Values starting with the opening brace are parsed as nested objects, so "{\"a\":1}"
            // is stored as an object, not a string; put overwrites existing keys.
            if (value.startsWith(String.openingBrace).orFalse()) {
                json.put(key, JSONObject(value))
            } else {
                json.put(key, value)
            }
        }
    }
    // JSONObject escapes slashes, so "a/b" would be written as "a\/b"; this restores it.
    val requestBody: String = json.toString().replace("\\/", "/")
    return requestBody.toRequestBody(contentType())
}

internal fun RequestBody.bodyToString(): String {
    val buffer = Buffer()
    this.writeTo(buffer)
    return buffer.readUtf8().apply {
        buffer.clear()
        buffer.close()
    }
}

internal fun <T : Annotation> Request.findAnnotation(annotationClass: Class<T>): T? {
    // Returns null when the request has no Invocation tag or the method lacks the annotation.
    return tag(Invocation::class.java)?.method()?.getAnnotation(annotationClass)
}
