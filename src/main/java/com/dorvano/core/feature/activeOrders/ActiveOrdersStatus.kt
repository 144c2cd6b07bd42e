package com.dorvano.core.feature.activeOrders

/**
 * Order statuses the active-orders UI tells apart, matched by the status key of the response.
 */
enum class ActiveOrdersStatus {
    PREPARING,
    PREPARED,
    ON_WAY,
    REACHED,
    DELIVERED;

    companion object {
        /**
         * The status whose name equals the key, ignoring case; null for an unknown or missing key.
         */
        fun fromKey(key: String?): ActiveOrdersStatus? =
            values().firstOrNull { it.name.equals(key, ignoreCase = true) }
    }
}
