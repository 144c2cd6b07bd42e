/*
 * Reads the stored client publicity flag from the food order repository and returns it as a
 * success result.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetClientPublicityUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Boolean> {
        // The flag is read under the key "is_public". The repository, not this method, decides
        // what readBoolean returns when that key was never written.
        return Resource.Success(repository.readBoolean("is_public"))
    }
}
