/*
 * Adapts the remote settings data source to the KmhSettingsRepository contract. Each method
 * forwards its request unchanged to one data source call and passes every GFData value that call's
 * flow emits through mapRemoteData with a fixed mapper. The class keeps no state, so the two
 * methods can be called in any order.
 */
package com.dorvano.finance.gfbnpl.data.repository.settings

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsRequest
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.data.datasource.settings.BNPLSettingsDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.settings.BNPLSettingsConstantsMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLSettingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLSettingsDataSource
) : KmhSettingsRepository {
    /**
     * Each emitted value is converted with BNPLSettingsConstantsMapper, and nothing else is done
     * to the flow, so the order and number of emissions follow the data source.
     */
    override fun loadSettings(request: BNPLSettingsRequest): Flow<GFData<BNPLSettingsModel>> =
        remoteDataSource.postSettingsConstants(request)
            .map { it.mapRemoteData(BNPLSettingsConstantsMapper) }

    /**
     * Update results are mapped with SuccessPageMapper into a SuccessModel, not into a settings
     * model.
     */
    override fun updateSettings(request: BNPLSettingsUpdateRequest): Flow<GFData<SuccessModel>> =
        remoteDataSource.postSettingsUpdate(request)
            .map { it.mapRemoteData(SuccessPageMapper) }
}
