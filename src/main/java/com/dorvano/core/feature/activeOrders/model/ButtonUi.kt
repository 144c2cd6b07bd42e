/*
 * Immutable button display model; every field is optional and defaults to null.
 */
package com.dorvano.core.feature.activeOrders.model

data class ButtonUi(
    val style: String? = null,
    val action: Int? = null,
    val isEnabled: Boolean? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val type: String? = null,
)
