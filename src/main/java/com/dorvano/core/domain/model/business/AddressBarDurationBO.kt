/*
 * Immutable duration-display state; text fields default to null, showArrow to true and
 * isLateDelivery to false, with @JvmOverloads generating Java overloads for trailing defaults.
 */
package com.dorvano.core.domain.model.business

data class AddressBarDurationBO @JvmOverloads constructor(
    val title: String? = null,
    val text: String? = null,
    val showArrow: Boolean = true,
    val messagePrefix: String? = null,
    val time: String? = null,
    val messageSuffix: String? = null,
    val primaryIconURL: String? = null,
    val secondaryIconURL: String? = null,
    val isLateDelivery: Boolean = false
)
