/*
 * Declares a single source for the hub dashboard's data, returned as a Flow of GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.hub

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData

import kotlinx.coroutines.flow.Flow

interface HubDashboardRepository {

    fun getHubDashboard(): Flow<GFData<HubDashboardData>>
}
