/*
 * Hands settings requests to the injected data source and converts every GFData value its flow
 * emits with mapRemoteData and a mapper object; the map is lazy, so conversion happens only while
 * a caller collects.
 */
package com.dorvano.finance.gfkmh.data.repository.settings

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.data.datasource.settings.KmhSettingsDataSource
import com.dorvano.finance.gfkmh.domain.mapper.settings.KmhSettingsConstantsMapper
import com.dorvano.finance.gfkmh.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the data source, which both methods share; it keeps no other state.
 */
class KmhSettingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhSettingsDataSource
) : KmhSettingsRepository {

    /**
     * Each emitted result becomes a SuccessModel via SuccessPageMapper.
     */
    override fun updateSettings(request: KmhSettingsUpdateRequest): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postSettingsUpdate(request).map {
            it.mapRemoteData(SuccessPageMapper)
        }
    }

    /**
     * Calls the data source's constants post and turns each result into a KmhSettingsModel with
     * KmhSettingsConstantsMapper.
     */
    override fun getSettings(request: KmhSettingsRequest): Flow<GFData<KmhSettingsModel>> {
        return remoteDataSource.postSettingsConstants(request).map {
            it.mapRemoteData(KmhSettingsConstantsMapper)
        }
    }
}
