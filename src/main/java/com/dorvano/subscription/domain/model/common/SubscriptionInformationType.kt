/*
 * Maps integer codes to severity levels through a lookup keyed by each constant's code.
 */
package com.dorvano.subscription.domain.model.common

enum class SubscriptionInformationType(val type: Int) {
    UNKNOWN(0),
    INFO(1),
    WARNING(2),
    ERROR(3);

    companion object {
        private val map = SubscriptionInformationType.values().associateBy(SubscriptionInformationType::type)
        /**
         * A null or unmapped code, such as 7, gives UNKNOWN.
         */
        fun fromValue(value: Int?) : SubscriptionInformationType = value?.let { map[value] } ?: UNKNOWN
    }
}
