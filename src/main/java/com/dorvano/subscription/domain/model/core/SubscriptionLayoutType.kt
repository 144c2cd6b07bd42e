/*
 * Maps layout type strings to enum constants and falls back to UNKNOWN for any value it does not
 * match.
 */
package com.dorvano.subscription.domain.model.core

enum class SubscriptionLayoutType(val type: String)  {
    UNKNOWN("UNKNOWN"),

    PROFILE("profile"),
    BENEFITS("benefits"),
    FAQS("faqs"),
    PAGE_INFO("pageInfo"),
    SAVINGS("savings");

    companion object {
        /**
         * Built once from all entries and keyed by their type string, so lookups are
         * case-sensitive: "Profile" finds nothing.
         */
        private val map = entries.associateBy(SubscriptionLayoutType::type)
        /**
         * A null or unmatched value, such as "Profile", returns UNKNOWN.
         */
        fun fromValue(value: String?): SubscriptionLayoutType = map[value] ?: UNKNOWN
    }
}
