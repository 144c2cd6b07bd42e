/*
 * Saves the client's public flag as the boolean preference "is_public" through the order
 * repository and reports success on the IO dispatcher.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetClientPublicityUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<SetClientPublicityUseCase.Params?, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params?): Resource<Unit> {
        // A null params skips the save but still returns Success, so callers cannot tell a skipped
        // write from a done one.
        params?.also { repository.saveBooleanPreference("is_public", it.value, it.onNewThread) }
        return Resource.Success(Unit)
    }

    data class Params(
        val value: Boolean,
        val onNewThread: Boolean
    )
}
