/*
 * Handles the same invoice-URL event type as DeliveryInvoiceUrlCollector, with the same loading,
 * prompt and restart branches. Its Success branch differs: it triggers no prompt and adds no
 * prefix. Instead it wraps the raw URL together with the invoice type in
 * GetOrderInvoiceUrlResponseData and sends that through invoiceUrlResponseEmitter.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseData
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl
import kotlinx.coroutines.flow.FlowCollector

class OrderInvoiceUrlCollector(
    private val viewModel: FoodOrderDetailViewModel,
) : FlowCollector<ResponseEventFoodInvoiceUrl> {

    override suspend fun emit(value: ResponseEventFoodInvoiceUrl) {
        handleOrderInvoiceUrl(value)
    }

    // region Order Invoice Url
    private suspend fun handleOrderInvoiceUrl(url: ResponseEventFoodInvoiceUrl) {
        when (url) {
            is ResponseEventFoodInvoiceUrl.Success -> {
                viewModel.loadingState.value = false
                // The invoice type is passed along with the URL, so the receiver of
                // invoiceUrlResponseEmitter can tell the invoice types apart.
                val response = GetOrderInvoiceUrlResponseData(url.url, url.invoiceType)
                viewModel.invoiceUrlResponseEmitter.emit(response)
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
