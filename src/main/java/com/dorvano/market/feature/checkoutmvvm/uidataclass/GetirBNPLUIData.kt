/*
 * Selectable, enabled and selected flags, each false when not passed.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class GetirBNPLUIData(
    val isSelectable: Boolean = false,
    val isEnabled: Boolean = false,
    val isSelected: Boolean = false
)
