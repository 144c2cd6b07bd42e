/*
 * Mutable holder for a pre-tip amount and a toggle setting, both kept as strings.
 */
package com.dorvano.getirtaxi.domain.model

data class PreTipPreferenceModel(
        var amount: String? = null,
        var togglePreference: String? = null
)
