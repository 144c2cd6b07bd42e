/*
 * Holds one order's display data as read-only fields, each a separate section that may be absent.
 */
package com.dorvano.core.feature.activeOrders.model

import androidx.compose.runtime.Stable

/**
 * Only orderId has no default, so every caller must pass it, even though it may be null.
 */
@Stable
data class ActiveOrderUIData(
    val orderId: String?,
    val status: OrderStatusUi? = null,
    val chevron: String? = null,
    val store: StoreUi? = null,
    val deliveryCode: DeliveryCodeUi? = null,
    val buttons: List<ButtonUi>? = null,
    val progressBar: ProgressBarUi? = null,
    val address: AddressUi? = null,
    val estimatedDeliveryTime: EstimatedDeliveryTimeUi? = null,
    val getirFinance: GetirFinanceUi? = null
)
