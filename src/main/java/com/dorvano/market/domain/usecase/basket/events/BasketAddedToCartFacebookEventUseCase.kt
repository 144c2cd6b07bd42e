/*
 * Logs a Facebook added-to-cart value event for a basket update, tagged with the currently active
 * service. The product price is the event value. The properties carry the currency, a fixed
 * product content type, the product id, the service, and a one-element JSON content array built
 * from the same model.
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
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class BasketAddedToCartFacebookEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<UpdateBasketAnalyticsModel, Unit>(ioDispatcher) {

  override suspend fun getExecutable(params: UpdateBasketAnalyticsModel): Resource<Unit> {
    val analyticsHelper = clientRepository.analyticsHelper
    val productId = params.productId
    val activeService = configurationRepository.currentActiveService
    // The event type is derived from the active service read just above, so within a call the
    // service property and the event type always match.
    val eventType = EventServiceType.fromServiceType(activeService)
    val properties = hashMapOf(
        FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
        FacebookParam.CONTENT_TYPE to "product",
        FacebookParam.CONTENT_ID to productId,
        FacebookParam.CONTENT to buildContentArray(params),
        FacebookParam.SERVICE_TYPE to activeService
    )
    analyticsHelper.logFacebookValueEventForService(
        FacebookEvent.ADDED_TO_CART,
        params.productPrice,
        properties,
        eventType
    )
    // Success is returned unconditionally; nothing here inspects the result of the logging call.
    return Resource.Success(Unit)
  }

  /**
   * Wraps a single object in an array, e.g. product p1 at price 10.0 with order count 2 gives
   * [{"id":"p1","item_price":10.0,"quantity":2}].
   */
  private fun buildContentArray(updateBasketAnalyticsModel: UpdateBasketAnalyticsModel) = JSONArray()
      .put(
          JSONObject().put(
              "id",
              updateBasketAnalyticsModel.productId
          ).put(
              "item_price",
              updateBasketAnalyticsModel.productPrice
          ).put("quantity", updateBasketAnalyticsModel.productOrderCount)
      )
}
