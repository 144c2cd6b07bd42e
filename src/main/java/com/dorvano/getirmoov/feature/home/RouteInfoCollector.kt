/*
 * Shows or hides the credit info margin in the route info top bar, following each route info
 * event.
 */
package com.dorvano.getirmoov.feature.home

import androidx.core.view.isVisible
import com.dorvano.getirmoov.feature.home.event.MoovRouteInfoEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RouteInfoCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovRouteInfoEvent> {

    override suspend fun emit(value: MoovRouteInfoEvent) {
        // Any event other than Credit hides the margin, so visibility tracks the latest event.
        fragment.binding.routeInfoTopBar.viewCreditInfoMargin.isVisible = value is MoovRouteInfoEvent.Credit
    }
}
