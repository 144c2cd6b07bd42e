/*
 * Reacts to product count changes made to the order from checkout. It keeps the payment type, card
 * use, tip, payment option, delivery type and auto slot flag it was built with. When a count is
 * updated, it clears the output state and recalculates the checkout amounts with exactly those
 * values. Cancelling refreshes the output, increases update the shown count, prompts and error
 * codes are shown, and disabled products are reported. Several other events are ignored.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.worker.MarketOrderWorker

class MarketCheckoutPromoItemCountCallback(
    private val interactor: MarketCheckoutInteractor,
    private val paymentType: Int,
    private val useCard: Boolean,
    private val tip: Double?,
    private val paymentOption: PaymentOptionBO?,
    private val deliveryType: Int,
    private val isAutoSlot: Boolean
) : MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback {

    override fun onCancelled() {
        interactor.output.onRefresh()
    }

    override fun onPromptRequired(promptModel: PromptModel, promptClickCallback: PromptFactory.PromptClickCallback) {
        interactor.output.showPromptWithClick(promptModel, promptClickCallback)
    }

    override fun onProductIncreased(changeModel: MarketProductCountChangeModel) {
        // Only increases update the shown count. Decreases go to onProductDecreased, which does
        // nothing.
        interactor.output.updateMarketCount(changeModel)
    }

    override fun onCountUpdated(changeModel: MarketProductCountChangeModel) {
        interactor.output.clearState()
        // These are the values captured at construction, so any change made at checkout after this
        // callback was created is not reflected here.
        interactor.calculateCheckoutAmounts(
            paymentType,
            useCard,
            tip,
            paymentOption,
            deliveryType,
            isAutoSlot
        )
    }

    override fun onPromptError(promptModel: PromptModel) {
        // prompts with code 32507 are not shown
        if (promptModel.code != 32507) {
            interactor.output.showPrompt(promptModel)
        }
    }

    override fun onErrorCode(errorCode: Int) {
        interactor.output.showErrorPrompt(errorCode)
    }

    override fun onBasketRefreshed() {
        // intentionally left blank
    }

    override fun onProductDecreased(changeModel: MarketProductCountChangeModel) {
        // intentionally left blank
    }

    override fun onProductsLoaded(currentBasket: ArrayList<ProductBO>?) {
        // intentionally left blank
    }

    override fun onFinished() {
        // intentionally left blank
    }

    override fun onProductChanged(productId: String?) {
        // intentionally left blank
    }

    override fun onDisabledProductsFound() {
        interactor.output.onDisabledProductsFound()
    }
}
