/*
 * Screen state is one of three cases: Success, with nullable detail data and the badge color
 * scenario, or the stateless Idle or Error singletons.
 */
package com.dorvano.core.feature.trackorderdetail.state

import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.feature.trackorderdetail.mapper.TrackOrderDetailUIData

sealed class TrackOrderUiState {
    data class Success(
        var uiData: TrackOrderDetailUIData?,
        var basketBadgeColorScenario: BasketBadgeColorScenario
    ) : TrackOrderUiState()

    data object Idle : TrackOrderUiState()
    data object Error : TrackOrderUiState()
}
