/*
 * Sends one payment analytics event per call. The caller's Params and the currently active service
 * are combined into a field map by PaymentEventMapper, and AnalyticsHelper sends that map under
 * the given event name. Once the send call returns, the use case reports success. The injected IO
 * dispatcher is handed to the SingleUseCase base.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendPaymentSegmentEventsUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper,
    private val mConfigurationRepository: ConfigurationRepository
) : SingleUseCase<SendPaymentSegmentEventsUseCase.Params, Unit>(dispatcher) {

    /**
     * The nullable fields (actionItem, result, errorCode, errorMessage, errorCause) are passed to
     * the mapper unchanged, even when null, and targetScreen is passed as its target argument.
     */
    data class Params(
        var eventName: CommonEvents,
        var source: String,
        var action: String,
        var actionItem: String?,
        var result: String?,
        var orderId: String,
        var targetScreen: String,
        var errorCode: Int?,
        var errorMessage: String?,
        var errorCause: String?
    )

    /**
     * Nothing here catches errors, so an exception from reading the active service or from sending
     * the event reaches the caller instead of becoming a failed Resource.
     */
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        /**
         * The active service is read from the configuration repository at send time, not taken
         * from Params. The event name goes both as the event and as a mapped field.
         */
        analyticsHelper.sendEventWithParams(
            params.eventName, PaymentEventMapper.fieldsToMap(
                serviceType = mConfigurationRepository.getCurrentActiveService(),
                source = params.source,
                action = params.action,
                actionItem = params.actionItem,
                result = params.result,
                orderId = params.orderId,
                target = params.targetScreen,
                eventName = params.eventName,
                errorCode = params.errorCode,
                errorMessage = params.errorMessage,
                errorCause = params.errorCause
            )
        )

        /**
         * Success is returned once sendEventWithParams returns, because no result from it is
         * checked.
         */
        return Resource.Success(Unit)
    }
}
