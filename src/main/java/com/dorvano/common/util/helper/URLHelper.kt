package com.dorvano.common.util.helper

object URLHelper {

    // Strips the "https://" or "http://" prefix and the last character of the URL.
    fun convertUrlForHost(baseUrl: String): String {
        return if (baseUrl.startsWith("https")) {
            baseUrl.substring(8, baseUrl.length - 1)
        } else if (baseUrl.startsWith("http")) {
            baseUrl.substring(7, baseUrl.length - 1)
        } else {
            baseUrl
        }
    }
}
