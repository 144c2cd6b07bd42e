/*
 * A plain holder for a store's name, id and image URL, each nullable and defaulting to null.
 */
package com.dorvano.core.feature.activeOrders.model

data class StoreUi(
    val name: String? = null,
    val id: String? = null,
    val imageUrl: String? = null,
)
