/*
 * Immutable event payload that carries revenue as a String plus two boolean flags.
 */
package com.dorvano.moov.rate.impl.domain.model

data class MoovRateRentInfoEventModel(
    val revenue: String,
    val isPackage: Boolean,
    val isStartedWithRouteSuggestion: Boolean
)
