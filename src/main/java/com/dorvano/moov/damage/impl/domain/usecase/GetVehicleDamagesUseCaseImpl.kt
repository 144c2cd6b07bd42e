/*
 * Fetches one vehicle's damages from DamageRepository inside a cold flow, maps the response with
 * toUiModel, and emits that single result. The repository call and the mapping run on the injected
 * dispatcher.
 */
package com.dorvano.moov.damage.impl.domain.usecase

import com.dorvano.moov.damage.impl.domain.mapper.toUiModel
import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel
import com.dorvano.moov.damage.impl.domain.repository.DamageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetVehicleDamagesUseCaseImpl @Inject constructor(
    private val repository: DamageRepository,
    private val dispatcher: CoroutineDispatcher
) : GetVehicleDamagesUseCase {

    /**
     * The repository is called again for each collector. Exceptions it throws reach the collector,
     * because the flow emits one value and then completes.
     */
    override fun observeVehicleDamages(vehicleId: String?): Flow<MoovVehicleDamagesUIModel?> = flow {
        val response = repository.getVehicleDamages(vehicleId)
        emit(response.toUiModel())
    }.flowOn(dispatcher)
}
