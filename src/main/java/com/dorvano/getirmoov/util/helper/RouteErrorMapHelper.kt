/*
 * Turns a GetirError's numeric code into a route error name.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.commonlibrary.model.GetirError

object RouteErrorMapHelper {
    fun GetirError.getErrorName(): String {
        // Codes 100 to 105 each map to a name; any other code, such as 42, falls back to
        // "UnknownError", the same as 100.
        return when (code) {
            100 -> "UnknownError"
            101 -> "UserHasDebtError"
            102 -> "UserHasActiveRentError"
            103 -> "GeocodingError"
            104 -> "RoutingError"
            105 -> "OutOfServiceAreaError"
            else -> "UnknownError"
        }
    }
}
