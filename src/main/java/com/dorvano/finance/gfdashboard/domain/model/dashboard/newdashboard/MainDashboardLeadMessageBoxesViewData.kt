/*
 * Holds an optional list of message boxes; @Stable lets Compose skip recomposition when an equal
 * value arrives.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfbase.domain.model.MessageBox

@Stable
data class MainDashboardLeadMessageBoxesViewData(
    val messageBoxes: List<MessageBox>?
)
