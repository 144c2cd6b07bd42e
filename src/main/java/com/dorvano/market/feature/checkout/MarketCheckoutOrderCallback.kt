/*
 * Receives progress and result callbacks while an order payment is written to a card, and forwards
 * them to the checkout output. A timeout or a retry shows a prompt with code -254, and pressing
 * button 0 hides the agreement. A card state change updates the progress state. Success opens the
 * success page, built from the merge order's current order, the given order id, the selected slot
 * and the checkout session id. Every callback except onSuccess posts its work to the main thread.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.CheckoutGetirMergeOrderDTO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData

class MarketCheckoutOrderCallback(
    val interactor: MarketCheckoutInteractor,
    val mergeOrder: CheckoutGetirMergeOrderDTO,
    val orderId: String,
    val selectedSlotId: Int
) : PaymentHelper.WriteToCardCallback {

    override fun ICReadTimeOut(waitedMillis: Long) {
        val bo = interactor.output.currentDialog
        // Replaces the %1$d placeholder in the dialog text with the whole seconds waited, so 4500
        // ms becomes 4. The dialog object is changed in place, and nothing is replaced when there
        // is no current dialog.
        bo?.message = bo?.message?.replace("%1\$d", (waitedMillis / 1000).toInt().toString())
        interactor.mainThread.post {
            interactor.output.showPromptWithClick(
                PromptModel(
                    -254,
                    bo,
                    null
                )
            ) { buttonPressed, _ ->
                if (buttonPressed == 0)
                    interactor.output.hideAgreement()
            }
        }
    }

    override fun ICNewCardState(newState: Int) {
        interactor.mainThread.post {
            interactor.output.setProgressState(
                newState
            )
        }
    }

    override fun ICTryAgain() {
        interactor.mainThread.post {
            // Unlike the timeout prompt, this one shows the pending dialog as it is, with no text
            // substitution.
            interactor.output.showPromptWithClick(
                PromptModel(
                    -254,
                    interactor.output.pendingDialog,
                    null
                )
            ) { buttonPressed, _ ->
                if (buttonPressed == 0)
                    interactor.output.hideAgreement()
            }
        }
    }

    override fun onSuccess() {
        // This call runs on the calling thread and is not posted to the main thread.
        interactor.output.openSuccessPage(
            SuccessPageIntentData(
                4000,
                interactor.configurationRepository.getConfig().yandexApiKey,
                mergeOrder.currentOrder.orderState,
                mergeOrder.currentOrder.isOrderQueued,
                interactor.configurationRepository.getCurrentActiveService(),
                orderId,
                promo = mergeOrder.currentOrder.promo,
                slotId = selectedSlotId,
                amount = mergeOrder.currentOrder.totalChargedAmount,
                checkoutSessionId = interactor.checkoutSessionId
            )
        )
    }

    override fun onError(promptModel: PromptModel?) {
        interactor.mainThread.post { interactor.output.showPrompt(promptModel) }
    }

    override fun onError(errorCode: Int) {
        interactor.mainThread.post { interactor.output.showErrorPrompt(errorCode) }
    }
}
