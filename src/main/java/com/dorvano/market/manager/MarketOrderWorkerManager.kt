/*
 * Builds one MarketOrderWorker per active service identifier when constructed and hands them out
 * by identifier. Each worker gets that service's own order, basket and store repositories from the
 * repository provider, while the configuration, address, client, data store, scenario and logger
 * dependencies are shared by all workers. Lookups for an identifier without a worker are logged to
 * Crashlytics and answered with the worker stored under 10.
 */
package com.dorvano.market.manager

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.manager.BaseManager
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.Constants
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.ab.scenario.StarDealFlowScenario
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MarketOrderWorkerManager(
    repositoryProvider: MarketRepositoryProvider,
    configurationRepository: ConfigurationRepository,
    addressRepository: AddressRepository,
    clientRepository: ClientRepository,
    memoryDataStore: MemoryDataStore,
    keyValueDataStore: KeyValueDataStore,
    promoBadgeScenario: PromoBadgeScenario,
    starDealFlowScenario: StarDealFlowScenario,
    logger: Logger
) : BaseManager(), MarketOrderWorkerProvider {

    /**
     * Mutable and exposed to Java as a plain field, so callers outside this class can change the
     * map that lookups read.
     */
    @JvmField
    val workersByService: HashMap<Int, MarketOrderWorker> = HashMap()

    init {
        // A repeated identifier would replace the earlier worker, because map assignment
        // overwrites.
        Constants.ActiveGetirServices.getServiceIdentifiers().forEach { getirService ->
            workersByService[getirService] = MarketOrderWorker(
                configurationRepository,
                repositoryProvider.getOrderRepository(getirService),
                repositoryProvider.getBasketRepository(getirService),
                repositoryProvider.getStoreRepository(getirService),
                memoryDataStore,
                clientRepository,
                addressRepository,
                keyValueDataStore,
                promoBadgeScenario,
                starDealFlowScenario,
                logger,
            )
        }
    }

    override fun getWorkerForService(serviceIdentifier: Int): MarketOrderWorker {
        if (workersByService.containsKey(serviceIdentifier)) {
            // Stored values are non-null, so this throw is reached only if the entry disappears
            // between the check and the read.
            return workersByService[serviceIdentifier] ?: throw createUnknownServiceException(serviceIdentifier)
        } else {
            // Unknown service: log it and fall back to the worker of service id 10
            FirebaseCrashlytics.getInstance().log("Illegal service identifier: $serviceIdentifier , Are you sure you initiated ${MarketOrderWorkerManager::class.java} ?")
            // An identifier such as 99 lands here; the throw happens only when 10 was not among
            // the active identifiers, for example when that list is empty.
            return workersByService[10] ?: throw createIllegalServiceException(serviceIdentifier)
        }
    }
}
