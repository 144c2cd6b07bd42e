/*
 * Maps delete-card callbacks to manager states. Progress publishes loading, and completion reports
 * whether the deleted option was the selected one. Errors prefer a prompt over a bare code, and
 * payment event logs go to the payment worker.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel

class DeletePaymentOptionCallback(
    private val manager: MarketPaymentManager,
    private val selected: Boolean
) : PaymentHelper.DeleteCardCallback {
    override fun onInProgress() {
        manager.publishState(PaymentState.StartLoading)
    }

    override fun onCompleted() {
        manager.publishState(PaymentState.PaymentOptionDeleted(selected))
    }

    override fun onError(errorCode: Int, promptModel: PromptModel?) {
        // A null prompt falls back to Error with the numeric code.
        manager.publishState(promptModel?.let { PaymentState.ErrorPrompt(it) } ?: PaymentState.Error(errorCode))
    }

    override fun onLogPaymentEvent(masterCardEvent: String, masterCardStatus: String, res: String, cardInfo: String) {
        manager.paymentWorker.reportPaymentResult(masterCardEvent, masterCardStatus, res, cardInfo)
    }
}
