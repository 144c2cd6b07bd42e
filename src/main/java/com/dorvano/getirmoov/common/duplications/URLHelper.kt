package com.dorvano.getirmoov.common.duplications

object URLHelper {
    // Strips the scheme prefix and the last character (trailing slash) of the base url.
    fun convertUrlForHost(baseUrl: String): String =
        when {
            baseUrl.startsWith("https") -> baseUrl.substring(8, baseUrl.length - 1)
            baseUrl.startsWith("http") -> baseUrl.substring(7, baseUrl.length - 1)
            else -> baseUrl
        }
}
