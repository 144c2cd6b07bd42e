/*
 * Holds a subscription id and destination plus extra headers, which default to an empty map.
 */
package com.dorvano.finance.gfnetwork.socket

data class GFStompSubscribeHeaders(
    val id: String,
    val destination: String,
    val customHeaders: Map<String, String> = emptyMap()
)
