/*
 * Fetches the info of the vehicle currently on rent and returns it as a UIDetail of
 * MoovVehicleOnRentUIModel. It needs no input, so its parameter type is Unit. The repository
 * request and the mapper go to safeUseCaseCall, and its Resource is the result.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovVehicleOnRentInfoUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovVehicleOnRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetVehicleOnRentInfoUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovVehicleOnRentInfoUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<MoovVehicleOnRentUIModel>>(dispatcher) {
    /**
     * params is Unit and never read; the repository call takes no argument, so every run makes the
     * same request.
     */
    override suspend fun getExecutable(params: Unit): Resource<UIDetail<MoovVehicleOnRentUIModel>> {
        // Both lambdas are deferred, so safeUseCaseCall decides when, or whether, the request
        // and the mapper run.
        return safeUseCaseCall(
            repositoryCall = {
                repository.getVehicleOnRentInfo()
            },
            mapToUI = {
                uiMapper.mapToUIModel(it)
            }
        )
    }
}
