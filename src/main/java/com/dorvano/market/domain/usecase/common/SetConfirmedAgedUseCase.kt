/*
 * Stores a confirmed age in the key-value store under the "confirmed_age" key. It passes the
 * injected IO dispatcher to the SingleUseCase base and returns a Resource.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetConfirmedAgedUseCase @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<SetConfirmedAgedUseCase.Param, Unit>(dispatcher) {
    override suspend fun getExecutable(params: Param): Resource<Unit> {
        // This uses the same "confirmed_age" key as UpdateConfirmedAgeUseCase, so whichever use
        // case writes last sets the value.
        keyValueDataStore.putInt("confirmed_age", params.age)
        // Success is returned unconditionally; an exception from putInt is not caught here and
        // propagates out of getExecutable.
        return Resource.Success(Unit)
    }

    data class Param(
        val age: Int
    )
}
