/*
 * Maps each loading, success or failure state of a multinet deletion flow onto the view model's
 * loading indicator and its deletion handling.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import kotlinx.coroutines.flow.FlowCollector

/** collects results from delete multinet use case */
class DeleteMultiNetCollector(private val model: FoodPaymentOptionsViewModel) : FlowCollector<Resource<BaseResponseModel>> {
    override suspend fun emit(value: Resource<BaseResponseModel>) { handleResource(value) }

    private suspend fun handleResource(resource: Resource<BaseResponseModel>) {
        with(model) {
            when (resource) {
                is Resource.Loading -> showLoading()
                is Resource.Success -> {
                    // On success the deletion is handled before the loader is hidden; a failure
                    // only hides the loader and shows no prompt.
                    handlePaymentOptionDeletion()
                    hideLoading()
                }
                is Resource.Failure -> hideLoading()
            }
        }
    }
}
