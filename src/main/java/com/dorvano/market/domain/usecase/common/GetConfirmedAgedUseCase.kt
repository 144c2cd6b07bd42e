/*
 * Reads the integer stored under the key "confirmed_age" from KeyValueDataStore and passes
 * Param.defValue to getInt as the fallback. The value is always wrapped in Resource.Success, since
 * this method has no failure branch.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetConfirmedAgedUseCase @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<GetConfirmedAgedUseCase.Param, Int>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<Int> =
        Resource.Success(keyValueDataStore.getInt("confirmed_age", params.defValue))

    /**
     * Holds only the fallback value handed to getInt.
     */
    data class Param(
        val defValue: Int
    )
}
