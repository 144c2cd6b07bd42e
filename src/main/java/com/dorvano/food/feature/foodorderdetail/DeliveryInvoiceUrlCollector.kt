/*
 * Turns invoice-URL events into view-model updates for the delivery invoice. Loading raises
 * loadingState, and every other event lowers it before doing its own work. Success triggers the
 * response prompt, then builds a full link by putting a prefix in front of the returned URL and
 * sends it through messageEmitter. The other events show a prompt, or ask for a restart through
 * onFoodRestartRequired.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl
import kotlinx.coroutines.flow.FlowCollector

class DeliveryInvoiceUrlCollector(
    private val viewModel: FoodOrderDetailViewModel,
) : FlowCollector<ResponseEventFoodInvoiceUrl> {

    override suspend fun emit(value: ResponseEventFoodInvoiceUrl) {
        handleDeliveryInvoiceUrl(value)
    }

    // region Delivery Invoice Url
    private suspend fun handleDeliveryInvoiceUrl(url: ResponseEventFoodInvoiceUrl) {
        when (url) {
            is ResponseEventFoodInvoiceUrl.Success -> {
                viewModel.loadingState.value = false
                viewModel.onTriggerPromptFactoryByPromptModel(url.prompt)
                // The prefix comes from the configured invoiceUrlPrefix when isPresent() accepts
                // it; otherwise a fixed viewer prefix is used. orEmpty() only converts the
                // nullable value to a String.
                val config = viewModel.configurationRepository.config
                val invoiceUrlPrefix = when (config.invoiceUrlPrefix.isPresent()) {
                    true -> config.invoiceUrlPrefix.orEmpty()
                    false -> "http://docs.google.com/viewer?url="
                }
                // The two strings are joined with no separator: a prefix "P" and a URL "u" produce
                // "Pu". The emit call suspends, so this branch can finish only after
                // messageEmitter accepts the value.
                viewModel.messageEmitter.emit("$invoiceUrlPrefix${url.url}")
            }
            is ResponseEventFoodInvoiceUrl.AccountClosed -> {
                viewModel.loadingState.value = false
                viewModel.onTriggerPromptFactoryByPromptModel(url.data)
            }
            is ResponseEventFoodInvoiceUrl.OnRestartRequired -> {
                viewModel.loadingState.value = false
                viewModel.onFoodRestartRequired()
            }
            is ResponseEventFoodInvoiceUrl.Failure -> {
                viewModel.loadingState.value = false
                viewModel.onTriggerPromptFactoryByPromptModel(url.prompt)
            }
            is ResponseEventFoodInvoiceUrl.FailureByErrorCode -> {
                viewModel.loadingState.value = false
                viewModel.preparePromptModelByErrorCode(url.errorCode)
            }
            is ResponseEventFoodInvoiceUrl.Loading -> {
                viewModel.loadingState.value = true
            }
        }
    }
    // endregion

}
