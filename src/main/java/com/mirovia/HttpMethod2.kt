package com.mirovia

/**
 * HTTP method of an EndpointType; value is the method name handed to OkHttp.
 */
enum class HttpMethod2(val value: String) {
    GET("GET"),
    POST("POST")
}
