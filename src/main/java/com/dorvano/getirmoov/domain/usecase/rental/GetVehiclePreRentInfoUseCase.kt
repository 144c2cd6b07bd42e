/*
 * Wraps one repository fetch of pre-rent vehicle info in a cold Flow that maps the response data
 * to a UI model, with flowOn moving both steps onto the injected IO dispatcher.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.getirmoov.domain.mapper.MoovVehiclePreRentInfoUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetVehiclePreRentInfoUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovVehiclePreRentInfoUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    fun observeVehiclePreRentInfo(): Flow<MoovVehiclePreRentUIModel> {
        return flow {
            // Each collection repeats this call, and the flow emits exactly one value.
            val response = moovRepository.getVehiclePreRentInfo()
            // A null response hands null to the mapper.
            emit(uiMapper.mapToPreRentUIModel(response?.data))
        }.flowOn(dispatcher)
    }
}
