/*
 * Immutable display counterpart of the delivery-code fields; all values optional, defaulting to
 * null.
 */
package com.dorvano.core.feature.activeOrders.model

data class DeliveryCodeUi(
    val title: String? = null,
    val titleColor: String? = null,
    val text: String? = null,
    val textColor: String? = null,
)
