/*
 * Writes a map of product configurations into the in-memory data store as a single-call use case
 * run on the injected dispatcher. An empty map is skipped.
 */
package com.dorvano.market.domain.usecase.product

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.ProductConfigBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveProductConfigUseCase @Inject constructor(
    private val memoryDataStore: MemoryDataStore,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<SaveProductConfigUseCase.Param, Unit>(dispatcher) {

    data class Param(val config: Map<String, ProductConfigBO>)

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        /**
         * With an empty map the store is never called, so its current contents stay as they are.
         */
        if (params.config.isNotEmpty()) {
            memoryDataStore.updateProductConfigs(params.config)
        }
        /**
         * Success is returned whether or not anything was written.
         */
        return Resource.Success(Unit)
    }
}
