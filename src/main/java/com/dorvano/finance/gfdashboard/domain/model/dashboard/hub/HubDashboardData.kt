/*
 * Holds the hub dashboard as a nullable list of sections.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.hub

data class HubDashboardData (
    val sections: List<HubDashboardSectionData>?
)
