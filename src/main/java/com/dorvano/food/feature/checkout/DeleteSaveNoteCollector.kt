/*
 * Forwards every delete-saved-note result to the view model without looking at the resource's
 * content.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles delete-saved-note results and notifies [FoodCheckoutViewModel]
 * whatever the outcome.
 */
class DeleteSaveNoteCollector(
    private val viewModel: FoodCheckoutViewModel,
) : FlowCollector<Resource<out BaseResponseModel>> {

    override suspend fun emit(value: Resource<out BaseResponseModel>) {
        onDeleteSaveNoteResult(value)
    }

    /**
     * The resource is never read, so success and error results are treated alike and
     * onSaveNoteDeleted runs once per emitted value.
     */
    private fun onDeleteSaveNoteResult(resource: Resource<out BaseResponseModel>) {
        viewModel.onSaveNoteDeleted()
    }
}
