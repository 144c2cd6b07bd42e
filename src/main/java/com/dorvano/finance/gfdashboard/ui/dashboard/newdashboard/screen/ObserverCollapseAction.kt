/*
 * Collapses a dashboard card in one call. It first collapses cardLayoutState, then sets the shared
 * expanded flag to false with setExpandedFlag.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.runtime.MutableState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState

private class ObserverCollapseAction(
    private val cardLayoutState: CardLayoutState,
    private val expandedFlag: MutableState<Boolean>
) {
    fun collapseAndClose() {
        cardLayoutState.collapse()
        expandedFlag.setExpandedFlag(expanded = false)
    }
}
