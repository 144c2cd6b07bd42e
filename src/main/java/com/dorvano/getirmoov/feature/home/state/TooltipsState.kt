/*
 * Gathers home screen tooltip state: the where-to and area info tooltips plus readiness flags,
 * membership and debt status. Defaults mark nothing loaded or ready, with unknown membership and
 * idle debt.
 */
package com.dorvano.getirmoov.feature.home.state

import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

data class TooltipsState(
    val whereToTooltip: WhereToTooltipState = WhereToTooltipState(),
    val areaInfoTooltip: AreaInfoTooltipState = AreaInfoTooltipState(),
    val isWalkthroughCompleted: Boolean = false,
    val isBackendDataLoaded: Boolean = false,
    val isWhereToStateReady: Boolean = false,
    val isTooltipsLoadToOrchestrator: Boolean = false,
    val profileStatus: MoovMembershipStatus = MoovMembershipStatus.Unknown,
    val debtStatus: MoovDebtStatus = MoovDebtStatus.Idle,
    // True when a route suggestion is active.
    val isRouteSuggestionActive: Boolean = false
)
