package com.dorvano.atlas.ui.component

/**
 * Represents a delivery type that can be enabled or disabled.
 */
sealed interface DeliveryType {
    val isEnabled: Boolean

    /**
     * All variants default to enabled; pass false explicitly to disable one.
     */
    data class Getir(override val isEnabled: Boolean = true) : DeliveryType

    data class Business(override val isEnabled: Boolean = true) : DeliveryType

    data class Restaurant(override val isEnabled: Boolean = true) : DeliveryType

    data class Dealer(override val isEnabled: Boolean = true) : DeliveryType
}
