/*
 * Saves a confirmed age to the key-value store on the injected IO dispatcher, without wrapping the
 * result in a Resource.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateConfirmedAgeUseCase @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun updateConfirmedAge(age: Int): Unit = withContext(dispatcher) {
        // This shares the "confirmed_age" key with SetConfirmedAgedUseCase, so the later write of
        // either one wins.
        keyValueDataStore.putInt("confirmed_age", age)
    }
}
