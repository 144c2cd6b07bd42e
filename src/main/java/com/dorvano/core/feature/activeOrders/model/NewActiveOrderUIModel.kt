/*
 * Carries a single Boolean flag that defaults to false.
 */
package com.dorvano.core.feature.activeOrders.model

data class NewActiveOrderUIModel(
    val data: Boolean = false
)
