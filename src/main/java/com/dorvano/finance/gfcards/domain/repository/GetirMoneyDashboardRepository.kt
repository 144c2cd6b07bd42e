/*
 * Declares one call that takes no parameters and returns the dashboard info model as a Flow of
 * GFData.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import kotlinx.coroutines.flow.Flow

interface GetirMoneyDashboardRepository {
    fun getDashboardInfo(): Flow<GFData<GetirMoneyDashboardInfoModel>>
}
