package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.runUseCase
import com.dorvano.getirmoov.data.model.response.rental.MoovControlPopupsForRentResponse
import com.dorvano.getirmoov.domain.mapper.MoovControlPopupsForRentUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovControlPopupsForRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fetches the control pop-ups for a rent and maps them with MoovControlPopupsForRentUIMapper.
 */
class GetControlPopUpsForRentUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovControlPopupsForRentUIMapper,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<Unit, GetControlPopUpsForRentUseCase.Param, MoovControlPopupsForRentUIModel>(dispatcher) {

    private fun mapResponseToUiModel(response: MoovControlPopupsForRentResponse): MoovControlPopupsForRentUIModel =
        uiMapper.mapToUIModel(response)

    override suspend fun getExecutable(param: Param) =
        runUseCase(
            useCase = {
                moovRepository.getControlPopUpsForRent(
                    vehicleId = param.vehicleIdValue,
                    latitude = param.latitude.orZero(),
                    longitude = param.longitude.orZero(),
                )
            },
            responseMap = ::mapResponseToUiModel
        )

    /**
     * lat and lon stay nullable, so a caller without a location can still build a Param. vehicleId
     * cannot be null.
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
