/*
 * Logs a Facebook viewed-content event for a basket product and reports success. It reads the
 * analytics helper and the active service, builds the parameter map, then sends the event with the
 * product price as its value.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The injected IO dispatcher is handed to the base use case.
 */
class BasketViewedContentFacebookEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<UpdateBasketAnalyticsModel, Unit>(ioDispatcher) {

  override suspend fun getExecutable(params: UpdateBasketAnalyticsModel): Resource<Unit> {
    val analyticsHelper = clientRepository.analyticsHelper
    val activeService = configurationRepository.currentActiveService
    // The same active service both selects the event's service type here and is sent as the
    // SERVICE_TYPE property below.
    val eventType = EventServiceType.fromServiceType(activeService)
    val properties = hashMapOf<FacebookParam, Any?>(
        FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
        FacebookParam.CONTENT_TYPE to "product",
        FacebookParam.CONTENT_ID to params.productId,
        FacebookParam.SERVICE_TYPE to activeService
    )
    // The price is passed as the event value, separate from the property map.
    analyticsHelper.logFacebookValueEventForService(
        FacebookEvent.VIEWED_CONTENT,
        params.productPrice,
        properties,
        eventType
    )
    // Success is returned without checking the logging call's outcome.
    return Resource.Success(Unit)
  }
}
