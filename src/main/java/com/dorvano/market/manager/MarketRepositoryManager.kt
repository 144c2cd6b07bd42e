/*
 * Builds one instance of each market repository for every active service identifier and hands them
 * out by service id. The injected managers, flow scenarios and configuration are used only inside
 * the init block. That block fills sixteen hash maps keyed by service id, and after construction
 * those maps are the only state. Each getter looks the id up in a map; for an unknown id it logs
 * to Crashlytics and returns the entry keyed 10, throwing only if that entry is missing too.
 * Property-change listeners go only to the order, store and invoice repositories.
 */
package com.dorvano.market.manager

import com.dorvano.common.manager.BaseManager
import com.dorvano.common.manager.LocalDataSourceManager
import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.common.util.Constants
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.data.remote.TrackOrderRemoteDataSource
import com.dorvano.market.data.remote.datasource.OrderRemoteDataSource
import com.dorvano.market.data.remote.datasource.StoreRemoteDataSource
import com.dorvano.market.data.remote.datasource.banner.BannerRemoteDataSource
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource
import com.dorvano.market.data.remote.datasource.category.CategoryRemoteDataSource
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.data.remote.datasource.main.HomeRemoteDataSource
import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRemoteDataSource
import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRewardsRemoteDataSource
import com.dorvano.market.data.remote.datasource.recommended.RecommendedProductsSetsRemoteDataSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.repository.BannerRepository
import com.dorvano.market.repository.BannerRepositoryImpl
import com.dorvano.market.repository.BasketRepositoryImpl
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.CheckoutRepositoryImpl
import com.dorvano.market.repository.HomeRepository
import com.dorvano.market.repository.HomeRepositoryImpl
import com.dorvano.market.repository.InvoiceRepositoryImpl
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketOrderRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import com.dorvano.market.repository.MarketStoreRepositoryImpl
import com.dorvano.market.repository.OrderRepositoryImpl
import com.dorvano.market.repository.OrderRepositoryNew
import com.dorvano.market.repository.OrderRepositoryNewImpl
import com.dorvano.market.repository.PromoVerseRepository
import com.dorvano.market.repository.PromoVerseRepositoryImpl
import com.dorvano.market.repository.PromoVerseRewardsRepository
import com.dorvano.market.repository.PromoVerseRewardsRepositoryImpl
import com.dorvano.market.repository.RecommendedProductsRepository
import com.dorvano.market.repository.RecommendedProductsRepositoryImpl
import com.dorvano.market.repository.RecommendedProductsSetsRepository
import com.dorvano.market.repository.RecommendedProductsSetsRepositoryImpl
import com.dorvano.market.repository.StoreRepositoryImpl
import com.dorvano.market.repository.TrackOrderRepository
import com.dorvano.market.repository.TrackOrderRepositoryImpl
import com.dorvano.market.repository.category.CategoryRepository
import com.dorvano.market.repository.category.CategoryRepositoryImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.beans.PropertyChangeListener
import javax.inject.Inject

/**
 * The constructor parameters are plain parameters, not properties, so only init can reach them.
 * keyValueDataStore, both flow scenarios, configurationRepository and clientAPIDataStore are each
 * one instance passed to the repositories of every service, so any state they hold is shared
 * across services.
 */
class MarketRepositoryManager @Inject constructor(
    clientAPIDataStore: ClientAPIGatewayCoreDataStore,
    memoryDataStoreManager: MemoryDataStoreManager,
    apiDataStoreManager: MarketApiDataStoreManager,
    keyValueDataStore: KeyValueDataStore,
    localDataSourceManager: LocalDataSourceManager,
    starDealsFlowScenario: StarDealsFlowScenario,
    mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    configurationRepository: ConfigurationRepository
) : BaseManager(), MarketRepositoryProvider, MarketRepositoryAPI {

    /**
     * These per-service maps are public mutable HashMaps filled once in init. The getters read
     * them, and the listener methods iterate three of them, so an entry added or removed from
     * outside changes what both of them see.
     */
    val orderRepositories = hashMapOf<Int, OrderRepository>()
    val marketOrderRepositories = hashMapOf<Int, MarketOrderRepository>()
    val basketRepositories = hashMapOf<Int, BasketRepository>()
    val checkoutRepositories = hashMapOf<Int, CheckoutRepository>()
    val promoVerseRepositories = hashMapOf<Int, PromoVerseRepository>()
    val promoVerseRewardsRepositories = hashMapOf<Int, PromoVerseRewardsRepository>()
    val storeRepositories = hashMapOf<Int, StoreRepository>()
    val marketStoreRepositories = hashMapOf<Int, MarketStoreRepository>()
    val invoiceRepositories = hashMapOf<Int, InvoiceRepository>()
    /**
     * Holds OrderRepositoryNewImpl instances, one per service id, kept separate from
     * orderRepositories above; the two maps are filled independently and neither refers to the
     * other.
     */
    val orderRepositoriesNew = hashMapOf<Int, OrderRepositoryNew>()
    val recommendedProductsRepositories = hashMapOf<Int, RecommendedProductsRepository>()
    val recommendedProductsSetsRepositories = hashMapOf<Int, RecommendedProductsSetsRepository>()
    val trackOrderRepositories = hashMapOf<Int, TrackOrderRepository>()
    val categoryRepositories = hashMapOf<Int, CategoryRepository>()
    val bannerRepositories = hashMapOf<Int, BannerRepository>()
    /**
     * Last of the sixteen maps; a new repository type needs a map here, an assignment in the init
     * loop and its own getter, or the getter has nothing to return.
     */
    val homeRepositories = hashMapOf<Int, HomeRepository>()

    /**
     * Runs during construction, so every map is fully populated before any getter or listener
     * method can be called on this instance.
     */
    init {
        // Each pass writes exactly one entry into each of the sixteen maps for one service
        // identifier. If the identifier list is empty, every map stays empty and every getter ends
        // in createIllegalServiceException. If an identifier appears twice, the later pass
        // overwrites the earlier instances in every map.
        Constants.ActiveGetirServices.getServiceIdentifiers().forEach { serviceIdentifier ->
            orderRepositories[serviceIdentifier] =
                OrderRepositoryImpl(
                    apiDataStoreManager.getApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getBasketApiDataStore(serviceIdentifier),
                    memoryDataStoreManager.getDataStore(serviceIdentifier),
                    keyValueDataStore,
                    starDealsFlowScenario,
                    mixAndMatchFlowScenario
                )

            // The remote data source pairs the market API store with the post-order store. The
            // repository also receives the per-service memory store and the local data source from
            // localDataSourceManager, both looked up with the same service identifier.
            marketOrderRepositories[serviceIdentifier] =
                MarketOrderRepositoryImpl(
                    OrderRemoteDataSource(
                        apiDataStoreManager.getMarketApiDataStore(serviceIdentifier),
                        apiDataStoreManager.getPostOrderApiDataStore(serviceIdentifier)
                    ), memoryDataStoreManager.getDataStore(serviceIdentifier), localDataSourceManager.getDataSource(serviceIdentifier)
                )

            // The repository gets its remote data source plus the per-service memory store; unlike
            // the order repository above, it gets no key-value store or flow scenarios.
            marketStoreRepositories[serviceIdentifier] = MarketStoreRepositoryImpl(
                StoreRemoteDataSource(
                    apiDataStoreManager.getMarketApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getBasketApiDataStore(serviceIdentifier)
                ), memoryDataStoreManager.getDataStore(serviceIdentifier)
            )
            // The store and basket remote data sources take the same two API stores in opposite
            // order: market then basket for the store source, basket then market here. Swapping
            // them while editing would put each store into the other's parameter slot.
            basketRepositories[serviceIdentifier] = BasketRepositoryImpl(
                BasketRemoteDataSource(
                    apiDataStoreManager.getBasketApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getMarketApiDataStore(serviceIdentifier)
                ), memoryDataStoreManager.getDataStore(serviceIdentifier)
            )
            // Unlike most repositories built here, the checkout repository takes a general API
            // store directly besides its remote data source, and no memory store at all.
            checkoutRepositories[serviceIdentifier] = CheckoutRepositoryImpl(
                CheckoutRemoteDataSource(
                    apiDataStoreManager.getCheckoutApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getBasketApiDataStore(serviceIdentifier)
                ), apiDataStoreManager.getApiDataStore(serviceIdentifier)
            )
            // Wraps only its own promo API store, with no memory or local store, so this
            // repository's data goes only through that one remote data source.
            promoVerseRepositories[serviceIdentifier] = PromoVerseRepositoryImpl(
                PromoVerseRemoteDataSource(
                    apiDataStoreManager.getPromoVerseApiDataStore(serviceIdentifier)
                )
            )
            // Built the same way as the promo repository above but from a separate API store
            // getter, so the two promo repositories never share a remote data source instance.
            promoVerseRewardsRepositories[serviceIdentifier] = PromoVerseRewardsRepositoryImpl(
                PromoVerseRewardsRemoteDataSource(
                    apiDataStoreManager.getPromoVerseRewardsApiDataStore(serviceIdentifier)
                )
            )
            // Takes seven collaborators. These include the shared keyValueDataStore and
            // starDealsFlowScenario, which the order repository of the same service also receives,
            // so both repositories see whatever state those two objects hold.
            storeRepositories[serviceIdentifier] =
                StoreRepositoryImpl(
                    apiDataStoreManager.getApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getMarketDiscoveryApiDataStore(serviceIdentifier),
                    memoryDataStoreManager.getDataStore(serviceIdentifier),
                    apiDataStoreManager.getPostOrderApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getBasketApiDataStore(serviceIdentifier),
                    starDealsFlowScenario,
                    keyValueDataStore
                )
            // Combines the per-service API store with the single clientAPIDataStore, which every
            // service's invoice repository receives.
            invoiceRepositories[serviceIdentifier] = InvoiceRepositoryImpl(apiDataStoreManager.getApiDataStore(serviceIdentifier), clientAPIDataStore)
            // Built from the per-service memory store alone, with no API store or remote data
            // source.
            orderRepositoriesNew[serviceIdentifier] = OrderRepositoryNewImpl(memoryDataStoreManager.getDataStore(serviceIdentifier))
            // Also built from the memory store only; its sibling on the next assignment adds a
            // remote data source over the market API store.
            recommendedProductsRepositories[serviceIdentifier] = RecommendedProductsRepositoryImpl(
                memoryDataStoreManager.getDataStore(serviceIdentifier),
            )
            recommendedProductsSetsRepositories[serviceIdentifier] = RecommendedProductsSetsRepositoryImpl(
                RecommendedProductsSetsRemoteDataSource(apiDataStoreManager.getMarketApiDataStore(serviceIdentifier)),
                memoryDataStoreManager.getDataStore(serviceIdentifier),
            )
            // The local data source comes from the same localDataSourceManager call, with the same
            // identifier, that the market order repository uses.
            trackOrderRepositories[serviceIdentifier] = TrackOrderRepositoryImpl(
                TrackOrderRemoteDataSource(apiDataStoreManager.getMarketApiDataStore(serviceIdentifier)),
                localDataSourceManager.getDataSource(serviceIdentifier)
            )
            // Category and banner repositories each wrap only a remote data source over the market
            // API store.
            categoryRepositories[serviceIdentifier] = CategoryRepositoryImpl(
                CategoryRemoteDataSource(apiDataStoreManager.getMarketApiDataStore(serviceIdentifier))
            )
            bannerRepositories[serviceIdentifier] = BannerRepositoryImpl(
                BannerRemoteDataSource(apiDataStoreManager.getMarketApiDataStore(serviceIdentifier)),
            )
            // The shared configurationRepository is passed into the remote data source, not the
            // repository, together with the product-and-listing and market-discovery stores.
            homeRepositories[serviceIdentifier] = HomeRepositoryImpl(
                HomeRemoteDataSource(
                    apiDataStoreManager.getProductAndListingApiDataStore(serviceIdentifier),
                    apiDataStoreManager.getMarketDiscoveryApiDataStore(serviceIdentifier),
                    configurationRepository
                ),
            )
        }
    }

    /**
     * Registers the listener on every order, store and invoice repository of every service; the
     * other thirteen repository types never receive it. With three active services, for example,
     * addListener is called nine times, once per repository in those three maps.
     */
    override fun addPropertyChangeListener(propertyChangeListener: PropertyChangeListener) {
        orderRepositories.forEach {
            it.value.addListener(propertyChangeListener)
        }
        storeRepositories.forEach {
            it.value.addListener(propertyChangeListener)
        }
        invoiceRepositories.forEach {
            it.value.addListener(propertyChangeListener)
        }
    }

    /**
     * Mirrors addPropertyChangeListener over the same three maps. A listener added earlier is
     * detached from each repository it was attached to, as long as those maps have not changed
     * between the two calls.
     */
    override fun removePropertyChangeListener(propertyChangeListener: PropertyChangeListener) {
        orderRepositories.forEach {
            it.value.removeListener(propertyChangeListener)
        }
        storeRepositories.forEach {
            it.value.removeListener(propertyChangeListener)
        }
        invoiceRepositories.forEach {
            it.value.removeListener(propertyChangeListener)
        }
    }

    /**
     * Every getter below follows one pattern. A known serviceId returns its own repository. An
     * unknown one is logged and answered with the repository keyed 10, and an exception is thrown
     * only if key 10 is absent too. For example, with ids 10 and 20 active, 20 returns its own
     * instance, while 99 logs and returns the instance for 10.
     */
    override fun getStoreRepository(serviceId: Int): StoreRepository {
        return if (storeRepositories.containsKey(serviceId)) {
            // Because the map's value type is non-null, a key that passed containsKey yields a
            // value unless its entry is removed between the check and the read; only then does
            // createUnknownServiceException run.
            storeRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            // The log only records the call; execution continues to the fallback lookup instead of
            // failing here.
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            // A caller asking for an unknown id gets key 10's repository silently, so any data it
            // returns belongs to that service, not the one requested.
            storeRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Order repositories are also among the three listener targets, so the fallback instance
     * returned here may carry listeners registered through addPropertyChangeListener.
     */
    override fun getOrderRepository(serviceId: Int): OrderRepository {
        return if (orderRepositories.containsKey(serviceId)) {
            orderRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            orderRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Returns the recommended-products-sets repository for serviceId and falls back to key 10 with
     * the same log message as the others.
     */
    override fun getRecommendedProductsSetsRepository(serviceId: Int): RecommendedProductsSetsRepository {
        return if (marketOrderRepositories.containsKey(serviceId)) {
            recommendedProductsSetsRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            recommendedProductsSetsRepositories[10] ?: throw createIllegalServiceException(
                serviceId
            )
        }
    }

    /**
     * Home repository lookup; the fallback instance shares configurationRepository with every
     * other service's home remote data source.
     */
    override fun getHomeRepository(serviceId: Int): HomeRepository {
        return if (homeRepositories.containsKey(serviceId)) {
            homeRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            homeRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Banner lookup, using the same check, log and fallback steps as getStoreRepository.
     */
    override fun getBannerRepository(serviceId: Int): BannerRepository {
        return if (bannerRepositories.containsKey(serviceId)) {
            bannerRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            bannerRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Checkout lookup; an unknown id is logged and answered with key 10's checkout repository.
     */
    override fun getCheckoutRepository(serviceId: Int): CheckoutRepository {
        return if (checkoutRepositories.containsKey(serviceId)) {
            checkoutRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            checkoutRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Track-order lookup; the repository returned is tied to the local data source of whichever
     * service id finally matched.
     */
    override fun getTrackOrderRepository(serviceId: Int): TrackOrderRepository {
        return if (trackOrderRepositories.containsKey(serviceId)) {
            trackOrderRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            trackOrderRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Market-store lookup, which differs from getStoreRepository only in the map it reads.
     */
    override fun getMarketStoreRepository(serviceId: Int): MarketStoreRepository {
        return if (marketStoreRepositories.containsKey(serviceId)) {
            marketStoreRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            marketStoreRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Category lookup; throws createIllegalServiceException only when neither serviceId nor 10 is
     * in the map.
     */
    override fun getCategoryRepository(serviceId: Int): CategoryRepository {
        return if (categoryRepositories.containsKey(serviceId)) {
            categoryRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            categoryRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Invoice lookup; these instances are the third listener target alongside order and store
     * repositories.
     */
    override fun getInvoiceRepository(serviceId: Int): InvoiceRepository {
        return if (invoiceRepositories.containsKey(serviceId)) {
            invoiceRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            invoiceRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * PromoVerse lookup, using the same fallback pattern.
     */
    override fun getPromoVerseRepository(serviceId: Int): PromoVerseRepository {
        return if (promoVerseRepositories.containsKey(serviceId)) {
            promoVerseRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            promoVerseRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Returns the repository from orderRepositoriesNew for serviceId, otherwise logs and falls
     * back to key 10 in that map.
     */
    override fun getOrderRepositoryNew(serviceId: Int): OrderRepositoryNew {
        return if (marketOrderRepositories.containsKey(serviceId)) {
            orderRepositoriesNew[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            orderRepositoriesNew[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Market-order lookup; the returned instance's local data source belongs to the matched
     * service id.
     */
    override fun getMarketOrderRepository(serviceId: Int): MarketOrderRepository {
        return if (marketOrderRepositories.containsKey(serviceId)) {
            marketOrderRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            marketOrderRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * PromoVerse-rewards lookup, using the same fallback pattern.
     */
    override fun getPromoVerseRewardsRepository(serviceId: Int): PromoVerseRewardsRepository {
        return if (promoVerseRewardsRepositories.containsKey(serviceId)) {
            promoVerseRewardsRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            promoVerseRewardsRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Basket lookup; key 10's basket repository is returned for any unknown id after the log.
     */
    override fun getBasketRepository(serviceId: Int): BasketRepository {
        return if (basketRepositories.containsKey(serviceId)) {
            basketRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            basketRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }

    /**
     * Returns the recommended-products repository for serviceId, otherwise logs and falls back to
     * key 10 in recommendedProductsRepositories.
     */
    override fun getRecommendedProductsRepository(serviceId: Int): RecommendedProductsRepository {
        return if (marketOrderRepositories.containsKey(serviceId)) {
            recommendedProductsRepositories[serviceId] ?: throw createUnknownServiceException(serviceId)
        } else {
            FirebaseCrashlytics.getInstance()
                .log("Illegal service identifier: $serviceId , Are you sure you initiated ${MarketRepositoryManager::class.java} ?")
            recommendedProductsRepositories[10] ?: throw createIllegalServiceException(serviceId)
        }
    }
}
