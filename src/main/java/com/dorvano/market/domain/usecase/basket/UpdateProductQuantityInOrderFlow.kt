/*
 * Changes a product's quantity in the basket and forwards the resulting basket events to the
 * caller's collector. It marks the product as loading, builds one request, and sends it to the
 * repository's increase or decrease call. The raw response goes through the shared response
 * handler, and the use case's response flow is then passed on event by event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.responseeventhandlers.MarketUpdateBasketResponseHandler
import com.dorvano.market.manager.basketManager.MarketBasketStorage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun updateProductQuantityInOrderFlow(
  model: UpdateBasketAnalyticsModel,
  useCase: UpdateBasketUseCase,
  collector: FlowCollector<UpdateBasketEventNew>
) {
  MarketBasketStorage.instance.setProductLoading(model.productId, true)
  val requestViewModel = useCase.createIncreaseProductRequest(model)
  val functionalResponseHandler = MarketUpdateBasketResponseHandler.instance
  // The same request object serves both directions; only the repository call differs.
  if (!model.isProductCountIncreased) {
    val basketResponse = useCase.getBasketRepository().decreaseProductCount(requestViewModel)
    val basketResponseAfterMap = functionalResponseHandler.invoke(basketResponse)
    useCase.onUpdateBasketResponse(model, basketResponseAfterMap).collect { collector.emit(it) }
  } else {
    val basketResponse = useCase.getBasketRepository().increaseProductCount(requestViewModel)
    val basketResponseAfterMap = functionalResponseHandler.invoke(basketResponse)
    useCase.onUpdateBasketResponse(model, basketResponseAfterMap).collect { collector.emit(it) }
  }
}
