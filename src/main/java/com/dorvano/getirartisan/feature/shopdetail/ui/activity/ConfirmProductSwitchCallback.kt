/*
 * Handles the outcome of clearing the artisan basket before a product is switched into the order,
 * on the same path as ConfirmNonCountableProductSwitchCallback except that the last step calls
 * changeProductOfOrder on the worker. An error reaches handleChangeProductError as either a prompt
 * or an error code, with null passed for the other, and a cleared basket ends in
 * showChangeProductResult.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import kotlin.jvm.internal.Ref

class ConfirmProductSwitchCallback(private val interactor: ShopDetailInteractor,
                                   private val shopId: String,
                                   private val artisanProduct: ArtisanProductUIModel,
                                   private val callback: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
                                   private val buttonData: Ref.ObjectRef<ButtonBO.Data>,
                                   private val note: String,
                                   private val searchSource: String,
                                   private val position: Int) : ArtisanOrderRepository.ClearArtisanBasketCallback {
    override fun onError(errorCode: Int) {
        interactor.handleChangeProductError(null, errorCode, position, artisanProduct)
    }

    override fun onError(promptModel: PromptModel?) {
        interactor.handleChangeProductError(promptModel, null, position, artisanProduct)
    }

    override fun onBasketClearFailed(promptModel: PromptModel) {
        // The switch is started only by the block handed to the WaitingThread returned by
        // showPrompt, so this method sends nothing to the worker itself.
        interactor.getOutput().showPrompt(promptModel).wait {
            confirmProductSwitch(interactor, shopId, artisanProduct, callback, buttonData, note, searchSource)
        }
    }

    override fun onBasketCleared(promptModel: PromptModel?) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }

    companion object {
        private fun confirmProductSwitch(interactor: ShopDetailInteractor, shopId: String,
                                         artisanProduct: ArtisanProductUIModel,
                                         callback: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
                                         buttonData: Ref.ObjectRef<ButtonBO.Data>,
                                         note: String, searchSource: String) {
            // currentOrder is set to null and the output is dismissed before changeProductOfOrder
            // runs, so anything that reads the repository during that call finds no current order.
            interactor.artisanOrderRepository.currentOrder = null
            interactor.getOutput().dismiss()
            interactor.artisanOrderWorker.changeProductOfOrder(shopId, artisanProduct, callback, interactor.increaseDecreaseCallback, buttonData.element,
                    note, searchSource)
        }
    }
}
