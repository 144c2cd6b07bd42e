/*
 * Groups rates under an optional section title. Each key in rates maps to the dashboard item view
 * data shown for it.
 */
package com.dorvano.finance.fx.domain.model

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class RateListModel (
    val sectionTitle: TextWrapper? = null,
    val rates: Map<String, DashboardFxItemViewData>? = null
)
