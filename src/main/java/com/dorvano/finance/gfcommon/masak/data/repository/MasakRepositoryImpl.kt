/*
 * Turns the remote data source's Masak fetch and save streams into flows of domain models. Each
 * method passes its request to the data source unchanged and converts every emitted GFData with
 * mapRemoteData and a matching domain mapper. The class keeps no cache or state of its own.
 */
package com.dorvano.finance.gfcommon.masak.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.masak.data.datasource.MasakDataSource
import com.dorvano.finance.gfcommon.masak.data.request.MasakInfoRequest
import com.dorvano.finance.gfcommon.masak.data.request.SaveMasakRequest
import com.dorvano.finance.gfcommon.masak.domain.mapper.MasakDetailsMapper
import com.dorvano.finance.gfcommon.masak.domain.mapper.SaveMasakMapper
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel
import com.dorvano.finance.gfcommon.masak.domain.repository.MasakRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MasakRepositoryImpl @Inject constructor(private val remoteDataSource: MasakDataSource) :
    MasakRepository {

    /**
     * The mapping is lazy: it runs only when the returned flow is collected, once for each value
     * that receiveMasakInfo emits.
     */
    override fun fetchMasakInfo(request: MasakInfoRequest): Flow<GFData<MasakDetailsModel>> =
        remoteDataSource.receiveMasakInfo(request).map { it.mapRemoteData(MasakDetailsMapper) }

    /**
     * Works like fetchMasakInfo, but converts save responses with SaveMasakMapper.
     */
    override fun saveMasakInfo(request: SaveMasakRequest): Flow<GFData<SaveMasakModel>> =
        remoteDataSource.saveMasak(request).map { it.mapRemoteData(SaveMasakMapper) }
}
