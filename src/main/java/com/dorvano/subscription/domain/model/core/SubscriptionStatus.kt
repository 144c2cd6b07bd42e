/*
 * Turns raw status strings into enum constants through a lookup map built once from each
 * constant's status text.
 */
package com.dorvano.subscription.domain.model.core

enum class SubscriptionStatus(val status: String) {
    UNKNOWN("UNKNOWN"),
    ACTIVE("ACTIVE"),
    CANCELLED("CANCELLED"),
    UNPAID("UNPAID"),
    CANCEL_REQUESTED("CANCEL_REQUESTED"),
    ON_HOLD("ON_HOLD"),
    BLOCKED("BLOCKED");

    companion object {
        private val map = values().associateBy { it.status }

        /**
         * The match is exact and case-sensitive, so null or unmatched input such as "active"
         * returns UNKNOWN.
         */
        fun fromValue(value: String?) = map[value] ?: UNKNOWN
    }
}
