/*
 * Asks the repository which control pop-ups apply before renting a given vehicle at a position,
 * and maps the response to MoovControlPopupsForRentUIModel through safeUseCaseCall. The caller may
 * not know its coordinates, so Param keeps them nullable and getExecutable resolves nulls with
 * orZero before making the request. The work runs on the dispatcher passed to SingleUseCase.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.response.rental.MoovControlPopupsForRentResponse
import com.dorvano.getirmoov.domain.mapper.MoovControlPopupsForRentUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovControlPopupsForRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetControlPopUpsForRentUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovControlPopupsForRentUIMapper,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetControlPopUpsForRentUseCase.Param, UIDetail<MoovControlPopupsForRentUIModel>>(dispatcher) {

    private fun mapResponseToUiModel(response: MoovControlPopupsForRentResponse): MoovControlPopupsForRentUIModel? =
        uiMapper.mapToUIModel(response)

    /**
     * A missing latitude or longitude is replaced through orZero rather than rejected, so the
     * request is still sent without a position. The vehicle id is passed unchanged.
     */
    override suspend fun getExecutable(param: Param) =
        safeUseCaseCall(
            repositoryCall = {
                moovRepository.getControlPopUpsForRent(
                    vehicleId = param.vehicleIdValue,
                    lat = param.latitude.orZero(),
                    lon = param.longitude.orZero(),
                )
            },
            mapToUI = ::mapResponseToUiModel
        )

    /**
     * Only the coordinates are nullable; vehicleId is required. The getters expose the private
     * constructor values as they are.
     */
    data class Param(
        private val vehicleId: String,
        private val lat: Double?,
        private val lon: Double?,
    ) {
        val latitude: Double?
            get() = lat

        val longitude: Double?
            get() = lon

        val vehicleIdValue: String
            get() = vehicleId
    }
}
