/*
 * Maps star promo widget events onto view model state and the starDealsFlow stream. Error, Failure
 * and PromptError each end loading and run handleWidgetError, then show an error message or a
 * prompt where one is given. Success emits either an empty-widget model or the widget with its
 * product list, and every Success branch ends loading.
 */
package com.dorvano.market.feature.basket

import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.feature.basket.abtest.WidgetStatusEnum
import com.dorvano.market.feature.starproducts.adapter.StarDealsShowAllBO
import com.zaltario.extensions.isPresent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StarPromoWidgetCollector(
    private val scope: CoroutineScope,
    private val viewModel: BasketViewModel
) : FlowCollector<GetStarPromoWidgetEvent> {
    override suspend fun emit(value: GetStarPromoWidgetEvent) {
        when (value) {
            is GetStarPromoWidgetEvent.Error -> {
                viewModel.onLoadingEnded()
                viewModel.handleWidgetError()
                value.errorCode?.let {
                    viewModel.showError(it.toInt())
                }
            }
            is GetStarPromoWidgetEvent.Failure -> {
                viewModel.onLoadingEnded()
                viewModel.handleWidgetError()
            }
            GetStarPromoWidgetEvent.Loading -> {
                // shouldShowLoading is cleared after the first Loading event, so the loader starts
                // once until something sets the flag again.
                if (viewModel.shouldShowLoading) {
                    viewModel.onLoadingStarted()
                    viewModel.shouldShowLoading = false
                }
            }
            is GetStarPromoWidgetEvent.PromptError -> {
                viewModel.onLoadingEnded()
                viewModel.handleWidgetError()
                viewModel.showPrompt(value.promptModel)
            }
            is GetStarPromoWidgetEvent.Success -> {
                val starPromoResponse = value.starPromoResponse
                when {
                    starPromoResponse == null -> {
                        viewModel.starDealsFlow.emit(BasketViewModel.StarDealsSharedModel.StarWidgetIsEmpty)
                        viewModel.onLoadingEnded()
                    }
                    (starPromoResponse.widget?.animationUrl.isPresent() || starPromoResponse.widget?.picUrl.isPresent()) -> {
                        // A copy of the response is kept on the view model as the current promo.
                        viewModel.currentStarPromo = starPromoResponse.copy()
                        val products: MutableList<Any> = mutableListOf()
                        val productIds = mutableListOf<String>()
                        starPromoResponse.products?.let { products.addAll(it) }
                        starPromoResponse.productIds?.let { productIds.addAll(it) }
                        // The show-all tile depends on the productIds count, not on products: with
                        // status B and three ids, StarDealsShowAllBO is appended after the
                        // products, while with two ids it is not.
                        if (viewModel.starDealsWidgetStatus == WidgetStatusEnum.B
                            && productIds.size > 2) {
                            products.add(StarDealsShowAllBO)
                        }
                        viewModel.starDealsFlow.emit(
                            BasketViewModel.StarDealsSharedModel.StarWidgetProducts(
                                starPromoResponse,
                                products
                            )
                        )
                        viewModel.onLoadingEnded()
                    }
                    else -> viewModel.onLoadingEnded()
                }
            }
        }
    }

}
