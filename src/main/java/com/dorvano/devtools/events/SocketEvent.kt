/*
 * Plain holder, with no behavior, for a channel, URL, response body and Long time value.
 */
package com.dorvano.devtools.events

class SocketEvent(
        val channel: String,
        val url: String,
        val responseBody: String,
        val nanoTime: Long
)
