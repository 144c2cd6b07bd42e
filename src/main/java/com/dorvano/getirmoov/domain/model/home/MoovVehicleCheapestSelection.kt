/*
 * Parses a string into one of three selections, with a fallback.
 */
package com.dorvano.getirmoov.domain.model.home

enum class MoovVehicleCheapestSelection(val value: String) {
    TIME_PERIOD("time_period"),
    PACKAGE("package"),
    NOT_SPECIFIED("");

    companion object {
        /**
         * Matching is exact and case-sensitive; null or "PACKAGE" yields NOT_SPECIFIED.
         */
        fun fromString(value: String?): MoovVehicleCheapestSelection {
            return entries.find {
                it.value == value
            } ?: NOT_SPECIFIED
        }
    }
}
