/*
 * Fetches the product config map for the active service from the market store repository and
 * passes it to SaveProductConfigUseCase. refreshConfig is the only entry point and runs the fetch
 * and save on the injected dispatcher.
 */
package com.dorvano.market.domain.usecase.product

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class GetAndSaveProductConfigUseCase @Inject constructor(
    private val saveProductConfigUseCase: SaveProductConfigUseCase,
    private val repositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    configurationRepository: ConfigurationRepository
) {
    /**
     * Read once when the use case is built and reused for every fetch.
     */
    private val activeService = configurationRepository.getCurrentActiveService()

    /**
     * The caller suspends until both the remote fetch and the save have finished on the
     * dispatcher.
     */
    suspend fun refreshConfig() = withContext(dispatcher) {
        getConfigFromRemote()
    }

    /**
     * The repository is looked up through the provider on every fetch instead of being cached.
     */
    private fun getStoreRepository(): MarketStoreRepository = repositoryProvider.getMarketStoreRepository(activeService)

    private suspend fun getConfigFromRemote() {
        val productConfig = getStoreRepository().getProductConfig()
        // A null or empty remote result is never passed to SaveProductConfigUseCase.
        if (productConfig.isNullOrEmpty()) return
        saveConfig(productConfig)
    }

    private suspend fun saveConfig(productConfig: Map<String, ProductConfigBO>) {
        saveProductConfigUseCase.execute(SaveProductConfigUseCase.Param(productConfig))
    }
}
