/*
 * Adapts the remote data source's collection-preference calls into domain-level flows. Each method
 * forwards to one data-source call and maps every emitted remote result through a mapper, so
 * callers never see API types.
 */
package com.dorvano.finance.gfbnpl.data.repository.collectionpreference

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.data.datasource.collectionpreference.BNPLCollectionPreferenceDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.collectionpreference.BNPLCollectionPreferenceMapper
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.collectionpreference.BNPLCollectionPreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLCollectionPreferenceRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLCollectionPreferenceDataSource
) : BNPLCollectionPreferenceRepository {

    /**
     * Reads the preference by way of the data source's post-constants call; the mapping runs once
     * per emitted value, and only when the returned flow is collected.
     */
    override fun fetchCollectionPreference(): Flow<GFData<BNPLCollectionPreferenceModel>> {
        return remoteDataSource.postCollectionPreferenceConstants().map { remoteData ->
            remoteData.mapRemoteData(BNPLCollectionPreferenceMapper)
        }
    }

    /**
     * The request reaches the data source unchanged, and the reply becomes a SuccessModel, not a
     * preference model.
     */
    override fun updateCollectionPreference(request: BNPLCollectionPreferenceUpdateRequest): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postCollectionPreferenceUpdate(request).map { remoteData ->
            remoteData.mapRemoteData(SuccessPageMapper)
        }
    }
}
