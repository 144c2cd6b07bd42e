/*
 * Handles the outcome of clearing the artisan basket before a non-countable product is switched
 * into the order, reporting errors and results through ShopDetailInteractor. Both onError
 * overloads and onBasketCleared pass the stored position and product to the interactor.
 * onBasketClearFailed shows the prompt and gives the companion helper, as a block, to the
 * WaitingThread that showPrompt returns. That helper clears the repository's current order,
 * dismisses the output and starts the non-countable product change on the worker. It passes along
 * the ChangeProductOfArtisanOrderCallback held here, so the result of that change is reported to
 * it.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import kotlin.jvm.internal.Ref

/**
 * buttonData is a shared Ref.ObjectRef, so the helper reads its element when the block runs, not
 * when this object is built; a value set on the ref after construction is the one that gets sent.
 */
class ConfirmNonCountableProductSwitchCallback(private val interactor: ShopDetailInteractor,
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
        interactor.getOutput().showPrompt(promptModel).wait {
            confirmNonCountableProductSwitch(interactor, shopId, artisanProduct, callback, buttonData, note, searchSource)
        }
    }

    override fun onBasketCleared(promptModel: PromptModel?) {
        interactor.showChangeProductResult(promptModel, position, artisanProduct)
    }

    companion object {
        private fun confirmNonCountableProductSwitch(interactor: ShopDetailInteractor, shopId: String,
                                                     artisanProduct: ArtisanProductUIModel,
                                                     callback: ArtisanOrderRepository.ChangeProductOfArtisanOrderCallback,
                                                     buttonData: Ref.ObjectRef<ButtonBO.Data>,
                                                     note: String, searchSource: String) {
            interactor.artisanOrderRepository.currentOrder = null
            interactor.getOutput().dismiss()
            interactor.artisanOrderWorker.changeNonCountableProductOfOrder(shopId, artisanProduct, callback, interactor.increaseDecreaseCallback, buttonData.element, note, searchSource)
        }
    }
}
