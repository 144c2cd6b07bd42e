/*
 * Looks up a product configuration by key in the in-memory data store and falls back to a default
 * ProductConfigBO, so callers never receive null.
 */
package com.dorvano.market.domain.usecase.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.ProductConfigBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class GetProductConfigForKeyUseCase @Inject constructor(
    private val memoryDataStore: MemoryDataStore,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getProductConfig(param: Param): ProductConfigBO = when {
        // A null or empty key returns the default at once, without switching dispatcher or
        // touching the store. A key with no stored entry also yields the default.
        param.configKey.isNullOrEmpty() -> ProductConfigBO()
        else -> withContext(dispatcher) { memoryDataStore.getProductConfig(param.configKey) ?: ProductConfigBO() }
    }

    data class Param(val configKey: String?)
}
