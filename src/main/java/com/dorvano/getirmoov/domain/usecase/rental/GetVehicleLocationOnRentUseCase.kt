/*
 * Looks up where a vehicle is during a rent, by vehicle id, and returns it as a UIDetail of
 * MoovVehicleLocationOnRentUIModel. The repository request and the mapper are passed to
 * safeUseCaseCall, and getExecutable returns its Resource. The dispatcher qualified by
 * GetirIoDispatcher goes to SingleUseCase.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovVehicleLocationOnRentUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleLocationOnRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetVehicleLocationOnRentUseCase @Inject constructor(
    private val repository: MoovRepository,
    private val uiMapper: MoovVehicleLocationOnRentUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetVehicleLocationOnRentUseCase.Param, UIDetail<MoovVehicleLocationOnRentUIModel>>(dispatcher) {

    /**
     * As a data class, two Params holding the same id are equal; the id is read only through
     * getVehicleIdValue.
     */
    data class Param(private val vehicleId: String) {
        fun getVehicleIdValue() = vehicleId
    }

    /**
     * No check is made on the id before it reaches the repository.
     */
    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovVehicleLocationOnRentUIModel>> {
        // Request and mapper are passed as lambdas, so neither runs until safeUseCaseCall
        // invokes them.
        return safeUseCaseCall(
            repositoryCall = {
                repository.getVehicleLocationOnRent(param.getVehicleIdValue())
            },
            mapToUI = {
                uiMapper.mapToUIModel(it)
            }
        )
    }
}
