/*
 * Immutable value holding a distance, a flag for showing the tooltip, and the tooltip's text.
 */
package com.dorvano.core.domain.model.business

data class SelectedAddressFarTooltip(
    val distance: Int,
    val showTooltip: Boolean,
    val text: String
)
