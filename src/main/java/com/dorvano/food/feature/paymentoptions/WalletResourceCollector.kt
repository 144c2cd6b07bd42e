/*
 * Maps each wallet resource state to the view model. Loading shows the spinner, Success runs the
 * MultiNet success handler and then hides the spinner, and Failure only hides it.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class WalletResourceCollector(
    private val viewModel: FoodPaymentOptionsViewModel,
) : FlowCollector<Resource<out BaseResponseModel>> {
    override suspend fun emit(value: Resource<out BaseResponseModel>) {

        when (value) {
            is Resource.Success -> {
                // The success handler runs before loading is hidden. Both Success and Failure hide
                // the spinner that Loading showed.
                viewModel.onMultiNetSuccess()
                viewModel.hideLoading()
            }
            is Resource.Loading -> viewModel.showLoading()
            is Resource.Failure -> {
                viewModel.hideLoading()
            }
        }
    }

}
