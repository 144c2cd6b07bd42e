/*
 * Adapts the SIM card block data source's remote flows into GFData results for the domain layer,
 * mapping each emission only as the flow is collected. One flow drops the remote payload and keeps
 * only its message boxes, while the other turns the remote check result into view data through a
 * mapper.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.profile.SimCardBlockDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.search.SettingsCheckSimBlockViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.SimCardBlockRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SimCardBlockRepositoryImpl @Inject constructor(
    private val dataSource: SimCardBlockDataSource
) : SimCardBlockRepository {

    override fun blockSimCard(): Flow<GFData<Unit>> {
        // Each remote emission becomes GFData with Unit as data, so callers see only the mapped
        // message boxes; a null messageBoxes list stays null instead of becoming empty.
        return dataSource.removeSimCardBlock().map { remote ->
            GFData(
                Unit,
                remote.messageBoxes?.map { MessageBoxMapper.map(it) })
        }
    }

    override fun loadSimCardBlockCheck(): Flow<GFData<SettingsCheckSimBlockViewData>> {
        return dataSource.checkSimCardBlock().map {
            // Each emission is handed to mapRemoteData together with
            // SettingsCheckSimBlockViewDataMapper.
            it.mapRemoteData(
                SettingsCheckSimBlockViewDataMapper
            )
        }
    }
}
