/*
 * Builds the home screen's tooltip state by copying the given TooltipsState with the where-to and
 * area-info tooltip states, the membership status and a readiness flag. The flag is derived from
 * the interaction state, and that same interaction state is also written into the where-to
 * tooltip.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.state.AreaInfoTooltipState
import com.dorvano.getirmoov.feature.home.state.MoovInteractionState
import com.dorvano.getirmoov.feature.home.state.TooltipsState
import com.dorvano.getirmoov.feature.home.state.WhereToTooltipState
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

internal fun tooltipState(
    whereToTooltipState: WhereToTooltipState,
    areaInfoTooltipState: AreaInfoTooltipState,
    tooltipsState: TooltipsState,
    interactionState: MoovInteractionState,
    membershipStatus: MoovMembershipStatus,
): TooltipsState {
    // Idle is never ready, Inactive is ready at once, and Active is ready only after the where-to
    // search has been drawn.
    val whereToStateReady = when (interactionState) {
        MoovInteractionState.Idle -> false
        MoovInteractionState.Active -> whereToTooltipState.isWhereToSearchDrawn
        MoovInteractionState.Inactive -> true
    }

    return tooltipsState.copy(
        whereToTooltip = whereToTooltipState.copy(
            isWhereToActive = interactionState,
        ),
        areaInfoTooltip = areaInfoTooltipState,
        isWhereToStateReady = whereToStateReady,
        profileStatus = membershipStatus,
    )
}
