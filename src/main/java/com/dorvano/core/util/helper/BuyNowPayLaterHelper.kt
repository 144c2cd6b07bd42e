/*
 * Holds feature requirements keyed by service type in process-wide state. updateRequirements
 * replaces the whole map, and both lookups read it. An unknown type counts as disabled and has no
 * timeout.
 */
package com.dorvano.core.util.helper

import com.dorvano.core.api.model.GetirBuyNowPayLaterFeatureRequirement

object BuyNowPayLaterHelper {

    private var requirementsByServiceType: Map<Int, GetirBuyNowPayLaterFeatureRequirement> = emptyMap()

    fun isEnabledForServiceType(currentServiceType: Int): Boolean {
        return requirementsByServiceType[currentServiceType]?.isEnabled == true
    }

    fun getTimeoutForServiceType(currentServiceType: Int): Int? {
        return requirementsByServiceType[currentServiceType]?.timeout
    }

    fun updateRequirements(response: List<GetirBuyNowPayLaterFeatureRequirement>?) {
        // Entries without a domainType are dropped, and a null response clears the map. When two
        // entries share a type, toMap keeps the later one.
        requirementsByServiceType = response
            ?.mapNotNull { it.domainType?.let { type -> type to it } }
            ?.toMap() ?: emptyMap()
    }
}
