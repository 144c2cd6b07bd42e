/*
 * Nullable amount string; by default it is selectable but not enabled.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class GetirMoney(
    val amount: String?,
    val isEnabled: Boolean = false,
    val isSelectable: Boolean = true
)
