/*
 * Wraps the zone read for a given zone type in a Flow that emits one UI model. flowOn moves the
 * repository call and the toUiModel mapping onto the injected IO dispatcher.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.data.model.response.home.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovZoneUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetZonesUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    fun getZones(zoneType: ZoneType): Flow<MoovZoneUiModel> {
        // This flow is cold: nothing is fetched until it is collected, and each collection repeats
        // the fetch.
        return flow {
            emit(moovRepository.getZone(zoneType).toUiModel())
        }.flowOn(dispatcher)
    }
}
