/*
 * Requests live-updates data for an order, choosing between two repositories by an A/B scenario
 * flag. getExecutable builds a LiveUpdatesRequestModel from Param plus a freshly generated token.
 * It sends the model to the communication client repository when the scenario is enabled, and to
 * the order-success repository otherwise. It returns that repository's Resource as is.
 */
package com.dorvano.common.order_success

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.ab.scenario.UserComGatewayScenario
import com.dorvano.core.api.model.AdditionalToggles
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel
import com.dorvano.core.repository.CommunicationClientRepository
import com.dorvano.core.repository.order_success.OrderSuccessRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LiveUpdatesNotificationUseCase @Inject constructor(
    private val orderSuccessRepository: OrderSuccessRepository,
    private val communicationClientRepository: CommunicationClientRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<LiveUpdatesNotificationUseCase.Param, LiveUpdatesDataResponse>(dispatcher) {

    /**
     * Field-injected after construction; getExecutable reads it, so a call made before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userComGatewayScenario: UserComGatewayScenario

    override suspend fun getExecutable(params: Param): Resource<LiveUpdatesDataResponse> =
        createRequestModel(params).let {
            if (userComGatewayScenario.isEnabled()) {
                communicationClientRepository.getLiveUpdatesData(it)
            } else {
                orderSuccessRepository.getLiveUpdatesData(it)
            }
        }

    private fun createRequestModel(params: Param): LiveUpdatesRequestModel {
        // The liveActivityToken is a new random UUID on each call, so two calls with the same
        // Param send different tokens.
        return LiveUpdatesRequestModel(
            params.orderId,
            params.domainType,
            liveActivityToken = UUID.randomUUID().toString(),
            additionalToggles = params.additionalToggles

        )
    }

    data class Param(
        val orderId: String,
        val domainType: Int,
        val additionalToggles: AdditionalToggles

    )
}
