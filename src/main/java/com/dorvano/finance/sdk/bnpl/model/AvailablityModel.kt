/*
 * Immutable pair of flags, eligible and selectable, read only through getter functions.
 */
package com.dorvano.finance.sdk.bnpl.model

data class AvailablityModel(
    private val eligible: Boolean,
    private val selectable: Boolean
) {

    fun isEligible() = eligible

    fun isSelectable() = selectable
}
