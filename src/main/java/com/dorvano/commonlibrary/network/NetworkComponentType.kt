/*
 * Names four kinds of network building blocks as plain enum constants.
 */
package com.dorvano.commonlibrary.network

enum class NetworkComponentType {
    GSON, OKHTTP, RETROFIT, API_SERVICE
}
