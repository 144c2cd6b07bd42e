/*
 * Reports the where-to tooltip as visible only when data, walkthrough and where-to state are
 * ready, membership is approved, there is no debt, and the orchestrator and route-suggestion flags
 * are off.
 */
@file:JvmName("WhereToTooltipStateKt")

package com.dorvano.getirmoov.feature.home.state

import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

fun TooltipsState.isWhereToTooltipVisible()=
    isBackendDataLoaded &&
    isWalkthroughCompleted &&
    isWhereToStateReady &&
    !isTooltipsLoadToOrchestrator &&
    profileStatus == MoovMembershipStatus.Approved &&
    debtStatus == MoovDebtStatus.NoDebt &&
    !isRouteSuggestionActive
