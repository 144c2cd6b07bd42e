/*
 * Turns each product detail response event into view model actions: it sets loading off, shows or
 * builds a prompt, passes the data on and closes the "food-product-detail-data-service" task as
 * succeeded or failed. As a FlowCollector, each event collected from a flow goes through emit into
 * handleProductDetail.
 */
package com.dorvano.food.productdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.getirfood.domain.model.responseevents.productdetail.ResponseEventProductDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every effect goes through the view model it is given.
 */
class ChainProductDetailCollector(private val viewModel: FoodProductDetailViewModel) :
    FlowCollector<ResponseEventProductDetail> {
    override suspend fun emit(value: ResponseEventProductDetail) {
        handleProductDetail(value)
    }

    /**
     * Can be called directly with a single event as well as through emit.
     */
    suspend fun handleProductDetail(eventProductDetail: ResponseEventProductDetail) {
        when (eventProductDetail) {
            is ResponseEventProductDetail.Success -> {
                viewModel.loadingStateFlow.emit(false)
                // Success events still carry a prompt, which is shown before the product data is
                // handed over.
                viewModel.onTriggerPromptFactoryByPromptModel(eventProductDetail.prompt)
                viewModel.gotRestaurantFoodProduct(eventProductDetail.data)
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = true
                )
            }

            is ResponseEventProductDetail.ProductNotFound -> {
                viewModel.loadingStateFlow.emit(false)
                // The listener is a plain callback, so the suspending retry is launched in the
                // view model's scope; only button id 0 retries, and any other button just closes
                // the prompt.
                viewModel.showPromptWithListener(eventProductDetail.prompt) { buttonId, _ ->
                    if (buttonId == 0)
                        viewModel.viewModelScope.launch {
                            viewModel.retryChainProductDetail()
                        }
                }
                // A missing product still closes the task with success = true; only the Failure
                // cases report false.
                viewModel.finishTask("food-product-detail-data-service", success = true)
            }

            is ResponseEventProductDetail.Failure -> {
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = false
                )
                viewModel.onTriggerPromptFactoryByPromptModel(eventProductDetail.prompt)
                viewModel.loadingStateFlow.emit(false)
            }

            is ResponseEventProductDetail.FailureByErrorCode -> {
                viewModel.finishTask(
                    "food-product-detail-data-service",
                    success = false
                )
                // Here the prompt is built from the error code instead of being taken from the
                // event.
                viewModel.preparePromptModelByErrorCode(eventProductDetail.errorCode)
                viewModel.loadingStateFlow.emit(false)
            }

            else -> {}
        }
    }
}
