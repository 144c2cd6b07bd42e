/*
 * Describes one hub section: optional title, item view data and layout flag.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.hub

import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Every field is nullable, so callers must handle missing values.
 */
data class HubDashboardSectionData (
    val sectionTitle: TextWrapper?,
    val sectionItems: List<DashboardHubItemViewData>?,
    val vertical: Boolean?
)
