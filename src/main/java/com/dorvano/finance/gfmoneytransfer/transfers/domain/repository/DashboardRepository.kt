/*
 * A single parameterless init call whose Flow emits GFData-wrapped DashboardInitModel results.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel
import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun init(): Flow<GFData<DashboardInitModel>>
}
