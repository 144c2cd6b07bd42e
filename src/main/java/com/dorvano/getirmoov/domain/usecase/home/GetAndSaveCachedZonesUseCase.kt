/*
 * Reads and writes cached zone polygons for each ZoneType through MoovUserRepository. The read
 * runs inside a cold flow on the injected IO dispatcher, so it happens again on each collection.
 * The write runs directly on the caller's thread.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.repository.MoovUserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches zones from cache if available
 */
class GetAndSaveCachedZonesUseCase @Inject constructor(
    private val repository: MoovUserRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    fun getCachedZones(type: ZoneType): Flow<List<MoovZonePolygonUiModel>> {
        return flow {
            // A missing cache entry comes out as an empty list, so collectors cannot tell "never
            // cached" apart from "cached as empty".
            emit(repository.getZonePolygons(type) ?: emptyList())
        }.flowOn(dispatcher)
    }

    fun saveCachedZones(type: ZoneType, zones: List<MoovZonePolygonUiModel>?) {
        // zones may be null and is handed to the repository as is.
        repository.setZonePolygons(type, zones)
    }

}
