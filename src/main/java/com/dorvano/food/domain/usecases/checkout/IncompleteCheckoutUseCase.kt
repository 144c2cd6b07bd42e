/*
 * Runs the repository's incomplete-checkout call once per execution and returns its result wrapped
 * in Resource.Success.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class IncompleteCheckoutUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Resource<BaseResponseModel?>?>(dispatcher) {

    /**
     * The outer Resource is always Success, even when the inner one reports an error, so callers
     * must inspect the nested value.
     */
    override suspend fun getExecutable(params: Unit): Resource<Resource<BaseResponseModel?>?> {
        return Resource.Success(repository.inCompleteCheckout())
    }
}
