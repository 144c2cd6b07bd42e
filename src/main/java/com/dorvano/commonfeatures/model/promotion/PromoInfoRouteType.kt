/*
 * Enum mapping integer codes to route targets.
 */
package com.dorvano.commonfeatures.model.promotion

enum class PromoInfoRouteType(val value: Int) {
    LOGIN(1),
    ADDRESS(2),
    CAMPAIGNS(3
    );

    companion object {
        /**
         * Returns the matching entry; null or unknown codes, for example 4, give null.
         */
        fun from(value: Int?): PromoInfoRouteType? {
            return PromoInfoRouteType.entries.firstOrNull { it.value == value }
        }
    }
}
