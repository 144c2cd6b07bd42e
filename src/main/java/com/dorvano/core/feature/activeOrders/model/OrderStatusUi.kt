/*
 * Display-ready order status fields; each is nullable and defaults to null, so consumers must
 * handle any being absent.
 */
package com.dorvano.core.feature.activeOrders.model

data class OrderStatusUi(
    val key: String? = null,
    val title: String? = null,
    val description: String? = null,
    val titleColor: String? = null,
    val animationUrl: String? = null,
    val descriptions: List<String>? = null,
    val descriptionsAnimationDuration: Double? = null,
)
