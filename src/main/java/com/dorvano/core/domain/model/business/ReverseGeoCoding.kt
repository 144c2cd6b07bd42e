/*
 * Autocomplete trigger and delay settings, plus a map-movement search flag, all with defaults.
 */
package com.dorvano.core.domain.model.business

data class ReverseGeoCoding(
    val autoCompleteTrigger: Int? = null,
    val autoCompleteDelay: Int = 2000,
    val isSearchOnMapMovementEnabled: Boolean = false,
)
