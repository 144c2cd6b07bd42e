/*
 * Carries two required flags, isPackage and isStartedWithRouteSuggestion, with no defaults.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

data class MoovRentCancelEventsUiModel(
    val isPackage: Boolean,
    val isStartedWithRouteSuggestion: Boolean
)
