/*
 * Runs one basket quantity change and emits its events into the given collector. An increase on a
 * weight-option product, with the fresh picker scenario enabled and no fresh quantity yet, stops
 * after asking for the picker. Otherwise it toggles the product's buttons, records the update
 * time, reports a suggestion add, then either runs the order update when a destination address
 * exists or toggles again and asks for an address.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.flow.FlowCollector

internal class ExecutableFlowBody(
    private val param: UpdateBasketUseCase.Param,
    private val ubuc: UpdateBasketUseCase
) {
    suspend fun collectInto(collector: FlowCollector<UpdateBasketEventNew>) {
        // All four conditions must hold; a decrease, or a freshOrderQuantity of 1, skips the
        // picker.
        if (param.isCountIncreased && param.productItem.isWeightOptionsPickerAvailable() &&
            ubuc.freshProductPickerScenario.isEnabled() && param.freshOrderQuantity == 0
        ) {
            collector.emit(UpdateBasketEventNew.OnShowFreshProductPickerBottomSheet(param))
            return
        }
        val product: MarketProductBO = param.productItem
        // Emitted before the address lookup; the no-address path emits this toggle a second time.
        collector.emit(ubuc.toggleProductButtonsStatus(product.id))
        var address: AddressBO? = ubuc.addressRepository.getDestinationAddress()
        ubuc.saveLastUpdateTime()
        if (param.isSuggestion) {
            ubuc.addProductFromRecommendedUseCase.sendAddProductToBasketFromRecommendedEvent(
                product,
                false,
                param.positionIndex
            )
        }
        if (address != null) {
            val model = ubuc.createAnalyticsModel(param)
            // basketSource and isAddition are state on the shared use case, written before the
            // update runs.
            ubuc.basketSource = ubuc.resolveSourceName(
                param.isSuggestion,
                param.sourceName,
                param.checkoutFlag,
                param.isMixAndMatchSource
            )
            ubuc.isAddition = param.isCountIncreased
            ubuc.updateProductQuantityInOrder(model).collect(ExecutableForwardingCollector(collector))
            return
        }
        // Without an address no update runs: the buttons are toggled again, then an address
        // request ends the flow.
        collector.emit(ubuc.toggleProductButtonsStatus(product.id))
        collector.emit(
            UpdateBasketEventNew.DestinationAddressNeeded(
                -213
            )
        )
    }
}
