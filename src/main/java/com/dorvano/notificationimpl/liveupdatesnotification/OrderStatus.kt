package com.dorvano.notificationimpl.liveupdatesnotification

/**
 * Order statuses a live-updates notification shows, told apart by the notification's icon name.
 */
enum class OrderStatus {
    G10_GMORE_PREPARED_PREPARING,
    GFOOD_PREPARING,
    G10_GFOOD_ON_THE_WAY,
    GMORE_ON_THE_WAY,
    G10_GFOOD_AT_THE_ADDRESS,
    GMORE_AT_THE_ADDRESS,
    COMMON_DELIVERED,
    COMMON_CANCELLED,
    UNKNOWN;

    companion object {
        /** The status whose name, in lower case, is the icon name; UNKNOWN for any other name. */
        fun fromIcon(iconName: String): OrderStatus =
            entries.firstOrNull { it.name.lowercase() == iconName } ?: UNKNOWN
    }
}
