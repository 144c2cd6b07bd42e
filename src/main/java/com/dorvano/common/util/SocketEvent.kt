/*
 * Holds one socket message: its channel, URL, response body and a nanosecond timestamp.
 */
package com.dorvano.common.util

class SocketEvent(val channel: String, val url: String, val responseBody: String, val nanoTime: Long)
