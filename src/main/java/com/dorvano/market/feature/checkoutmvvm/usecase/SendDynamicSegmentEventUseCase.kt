/*
 * Sends one analytics event whose parameters come from the caller's Params plus the currently
 * active service. getExecutable hands the event name and the map from buildAnalyticsParams to the
 * client's analytics helper, then returns Success. buildAnalyticsParams adds each nullable field
 * only when it is non-null, so absent values are left out of the map instead of being sent as
 * null. The source type depends on the event: RedirectionIn is tagged "Webview" and may carry a
 * result, while every other event is tagged "App".
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendDynamicSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<SendDynamicSegmentEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // The built map is copied into a HashMap with nullable values to match the helper's
        // parameter type. Nothing here catches an exception from the helper.
        clientRepository.analyticsHelper.sendEventWithParams(
            params.eventName,
            HashMap<BaseParams, Any?>(buildAnalyticsParams(
                configurationRepository.currentActiveService,
                params.source,
                params.action,
                params.actionItem,
                params.result,
                params.orderId,
                params.targetScreen,
                params.eventName,
                params.errorCode,
                params.errorMessage,
                params.errorCause,
                params.basketId
            ))
        )
        return Resource.Success(Unit)
    }

    fun buildAnalyticsParams(
        serviceType: Int?,
        source: String,
        action: String,
        actionItem: String?,
        result: String?,
        orderId: String?,
        target: String,
        eventName: CommonEvents,
        errorCode: Int?,
        errorMessage: String?,
        errorCause: String?,
        basketId: String?
    ): HashMap<BaseParams, Any> {
        val paramMap = HashMap<BaseParams, Any>()
        // A null active service leaves ServiceType out of the map entirely.
        serviceType?.also { paramMap[CommonParams.ServiceType] = it }
        paramMap[CommonParams.Source] = source
        // Example: RedirectionIn with result "ok" yields SourceType "Webview" and Result "ok". Any
        // other event yields "App", and its result is dropped even when it is set.
        if (eventName == CommonEvents.RedirectionIn) {
            paramMap[CommonParams.SourceType] = "Webview"
            result?.also { paramMap[CommonParams.Result] = it }
        } else {
            paramMap[CommonParams.SourceType] = "App"
        }
        paramMap[CommonParams.Action] = action
        actionItem?.also { paramMap[CommonParams.ActionItem] = it }
        orderId?.also { paramMap[CommonParams.OrderId] = it }
        paramMap[CommonParams.Target] = target
        errorMessage?.also { paramMap[CommonParams.ErrorMessage] = it }
        errorCause?.also { paramMap[CommonParams.ErrorCause] = it }
        // Each optional key is added only when its value is present, so the map size varies
        // between five and twelve entries.
        errorCode?.also { paramMap[CommonParams.ErrorCode] = it }
        basketId?.also { paramMap[CommonParams.BasketId] = it }
        return paramMap
    }

    /**
     * targetScreen is sent under the Target key. orderId has no default, so callers must pass it,
     * even as null. eventName both picks the event and decides the source type.
     */
    data class Params(
        val eventName: CommonEvents,
        val source: String,
        val action: String,
        val actionItem: String? = null,
        val result: String? = null,
        val orderId: String?,
        val targetScreen: String,
        val errorCode: Int? = null,
        val errorMessage: String? = null,
        val errorCause: String? = null,
        val basketId: String? = null,
    )
}
