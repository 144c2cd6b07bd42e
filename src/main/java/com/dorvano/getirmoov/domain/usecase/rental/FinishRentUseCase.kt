/*
 * Finishes a rental. The use case packs the caller's coordinates, QR code value and state string
 * into a MoovFinishRentBody and hands the repository call to safeUseCaseCall. It also passes a
 * reference to the mapper method, so the response is turned into a MoovFinishRentUIModel inside a
 * Resource of UIDetail. The work runs on the dispatcher given to SingleUseCase, which is injected
 * with the GetirIoDispatcher qualifier.
 */
package com.dorvano.getirmoov.domain.usecase.rental

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import com.dorvano.getirmoov.data.model.request.rent.MoovFinishRentBody
import com.dorvano.getirmoov.data.model.response.rental.MoovFinishRentResponse
import com.dorvano.getirmoov.domain.mapper.MoovFinishRentUIMapper
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentUIModel
import com.dorvano.getirmoov.domain.repository.MoovRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class FinishRentUseCase @Inject constructor(
    private val moovRepository: MoovRepository,
    private val uiMapper: MoovFinishRentUIMapper,
    @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<FinishRentUseCase.Param, UIDetail<MoovFinishRentUIModel>>(dispatcher) {

    /**
     * The return type is nullable, so the mapper may yield no UI model for a response. Wrapping
     * the mapper in this function lets a bound reference be passed as mapToUI.
     */
    private fun mapResponseToUiModel(response: MoovFinishRentResponse): MoovFinishRentUIModel? =
        uiMapper.mapToUIModel(response)

    /**
     * Param's getters map onto the body's field names: latitude to lat, longitude to lon,
     * qrCodeValue to qrCode and stateValue to state. Null qrCode and state values are passed on
     * unchanged.
     */
    override suspend fun getExecutable(param: Param): Resource<UIDetail<MoovFinishRentUIModel>> =
        safeUseCaseCall(
            repositoryCall = {
                moovRepository.finishRent(
                    MoovFinishRentBody(
                        lat = param.latitude,
                        lon = param.longitude,
                        qrCode = param.qrCodeValue,
                        state = param.stateValue,
                    )
                )
            },
            mapToUI = ::mapResponseToUiModel
        )

    /**
     * The fields are private and can only be read through the renamed getters. As a data class, it
     * still gets equals, hashCode and copy over all four values.
     */
    data class Param(
        private val lat: Double,
        private val lon: Double,
        private val qrCode: String?,
        private val state: String?,
    ) {
        val latitude: Double
            get() = lat

        val longitude: Double
            get() = lon

        val qrCodeValue: String?
            get() = qrCode

        val stateValue: String?
            get() = state
    }
}
