/*
 * UI copy of Address, filled by toAddressUi. Both fields may be null.
 */
package com.dorvano.core.feature.activeOrders.model

data class AddressUi(
    val title: String? = null,
    val description: String? = null
)
