/*
 * Holds optional display strings for an estimated delivery time; every field defaults to null.
 */
package com.dorvano.core.feature.activeOrders.model

data class EstimatedDeliveryTimeUi(
    val title: String? = null,
    val titleColor: String? = null,
    val text: String? = null,
    val unit: String? = null,
    val bgColor: String? = null,
    val textColor: String? = null
)
