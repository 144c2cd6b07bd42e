/*
 * Gives the active-orders view three states: idle before data, a failure with no details, or
 * success with a possibly null list and two layout flags.
 */
package com.dorvano.core.feature.activeOrders.event

import com.dorvano.core.feature.activeOrders.model.ActiveOrderUIData

sealed class ActiveOrdersUIState {
    data object Idle : ActiveOrdersUIState()
    data class Success(
        val activeOrdersUIData: List<ActiveOrderUIData>?,
        val isBackgroundEnabled: Boolean,
        val isPaddingEnabled: Boolean
    ) : ActiveOrdersUIState()

    data object Error : ActiveOrdersUIState()
}
