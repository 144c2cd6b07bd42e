/*
 * Outcome states for fetching a food order invoice URL: besides loading, success and failures, it
 * separates a required restart from a closed account.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventFoodInvoiceUrl {
    object Loading : ResponseEventFoodInvoiceUrl()

    data class Success(
        val url: String,
        val invoiceType: Int?,
        val prompt: PromptModel
    ) : ResponseEventFoodInvoiceUrl()

    data class Failure(val prompt: PromptModel) : ResponseEventFoodInvoiceUrl()

    object OnRestartRequired : ResponseEventFoodInvoiceUrl()

    data class AccountClosed(val data: PromptModel) : ResponseEventFoodInvoiceUrl()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodInvoiceUrl()
}
