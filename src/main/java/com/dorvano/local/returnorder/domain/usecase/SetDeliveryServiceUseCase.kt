/*
 * Sets or changes the delivery service of a return order and exposes the outcome as a flow of
 * Resource-wrapped UI models. The work runs on the injected IO dispatcher given to FlowUseCase.
 * Params decides which repository call is made: with a payload the delivery service is set, and
 * without one the slot is changed. safeFlowUseCaseCall runs that call and hands each response to
 * mapResponse, which turns it into the UI model through the mapper.
 */
package com.dorvano.local.returnorder.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import com.dorvano.local.returnorder.domain.mapper.ArtisanSetDeliveryServiceUIModelMapper
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetDeliveryServiceUseCase @Inject constructor(
    private val returnServiceRepository: ArtisanReturnServiceRepository,
    private val artisanSetDeliveryServiceUIModelMapper: ArtisanSetDeliveryServiceUIModelMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<SetDeliveryServiceUseCase.Params, Resource<ArtisanSetDeliveryServiceUIModel?>>(dispatcher) {

    /**
     * Both fields are private and read only through the getters below. Leaving payload at its null
     * default sends the call down the changeSlot path.
     */
    data class Params(
        private val returnId: String,
        private val payload: ArtisanSetDeliveryServiceRequest? = null
    ) {
        fun getRequest(): ArtisanSetDeliveryServiceRequest? {
            return payload
        }

        fun getReturnKey(): String {
            return returnId
        }
    }

    /**
     * Both repository branches use the same return key. The second lambda gets the response
     * together with the prompt supplied by safeFlowUseCaseCall.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanSetDeliveryServiceUIModel?>> =
        safeFlowUseCaseCall(
            {
                // Without a payload, or when no delivery-service flow comes back, the slot is changed instead
                params.getRequest()?.let { request ->
                    returnServiceRepository.setReturnDeliveryService(params.getReturnKey(), request)
                } ?: returnServiceRepository.changeSlot(params.getReturnKey())
            },
            { response, prompt -> mapResponse(response, prompt) }
        )

    private fun mapResponse(
        response: ArtisanSetDeliveryServiceResponse,
        prompt: GetirPrompt?
    ): ArtisanSetDeliveryServiceUIModel? {
        // The UI model is built from the response alone, and the nullable return type matches the
        // Resource type this use case emits.
        return artisanSetDeliveryServiceUIModelMapper.mapToUIModel(response)
    }
}
