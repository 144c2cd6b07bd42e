/*
 * Fetches one vehicle's detail from MoovRepository and maps it to a UI model. The inputs are a
 * vehicle id, optional coordinates and an optional price rule. Param carries these into
 * getExecutable. getExecutable hands safeUseCaseCall two lambdas: the repository fetch and the
 * mapping. safeUseCaseCall then produces the returned Resource.
 */
package com.dorvano.getirmoov.domain.usecase.home

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.domain.mapper.MoovVehicleDetailUIMapper
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The IO dispatcher is injected and passed straight to the SingleUseCase constructor.
 */
class GetVehicleDetailUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovVehicleDetailUIMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetVehicleDetailUseCase.Param, UIDetail<MoovVehicleDetailUIModel>>(
    dispatcher
) {
    /**
     * As a data class, two Params holding the same four values are equal, and copy can change a
     * single field.
     */
    data class Param(
        val vehicleId: String, val lat: Double?, val lon: Double?, val priceRuleId: Int?
    )

    /**
     * Failure handling comes only from safeUseCaseCall; this method adds none of its own.
     */
    public override suspend fun getExecutable(params: Param): Resource<UIDetail<MoovVehicleDetailUIModel>> {
        /**
         * Null lat and lon pass through orZero before reaching the repository, while priceRuleId
         * is passed on unchanged and may stay null. safeUseCaseCall wraps both the fetch and the mapping.
         */
        return safeUseCaseCall(repositoryCall = {
            moovRepository.getVehicleDetail(
                params.vehicleId, params.lat.orZero(), params.lon.orZero(), params.priceRuleId
            )
        }, mapToUI = { response -> uiMapper.mapToUIModel(response) })
    }
}
