/*
 * Gives each notification channel its string id and resolves ids back to channels.
 */
package com.dorvano.getirtaxi.common.notification

enum class TaxiNotificationChannel(val id: String) {
    DEFAULT("7000"),
    RIDE("7001"),
    MESSAGING("7002");

    companion object {
        /**
         * Scans the values in order. "7002" gives MESSAGING, and any unmatched id falls back to
         * DEFAULT.
         */
        fun getChannelFromId(id: String): TaxiNotificationChannel {
            values().forEach { channel ->
                if (channel.id == id) return channel
            }
            return DEFAULT
        }
    }
}
