/*
 * Defines a closed set of events: loading started, a failure with a prompt, a failure with a
 * numeric code, and a success carrying what is needed to request a payment token.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO

sealed class ResponseEventGetPaymentOptionsWorker {

    data class GetPaymentToken(
        val params: GetPaymentOptionsBO,
        val getPaymentOptionsDTO: GetPaymentOptionsDTO,
    ) : ResponseEventGetPaymentOptionsWorker()

    data class Failure(
        val prompt: PromptModel,
    ) : ResponseEventGetPaymentOptionsWorker()

    data class FailureByErrorCode(
        val errorCode: Int,
    ) : ResponseEventGetPaymentOptionsWorker()

    /**
     * It is a singleton object because it carries no data, so it can be matched by identity.
     */
    object StartLoading : ResponseEventGetPaymentOptionsWorker()
}
