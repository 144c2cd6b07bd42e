/*
 * Mutable selection and enabled flags, defaulting to unselected yet enabled.
 */
package com.dorvano.getirfood.domain.model.business

data class GMoneySelection(
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true
)
