/*
 * Binds the food feature's repository interfaces to implementations in the application-wide graph.
 * Most providers simply expose an injected Impl under its interface. Two repositories are built by
 * hand from a logger, the GetirApplicationTemp memory store, the food API store and the key-value
 * store. These are the FoodOrderRepository and RestaurantRepository consumed by the worker module.
 * Every binding is @Singleton, so each interface resolves to one shared instance for the
 * application's lifetime.
 */
package com.dorvano.food.injection.dependencies

import com.dorvano.GetirApplicationTemp
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.repository.FoodOrderRepositoryImpl
import com.dorvano.food.repository.FoodPromoRepository
import com.dorvano.food.repository.FoodPromoRepositoryImpl
import com.dorvano.food.repository.GetirBasketAdvertRepository
import com.dorvano.food.repository.GetirBasketAdvertRepositoryImpl
import com.dorvano.food.repository.GetirFoodCampaignTabRepository
import com.dorvano.food.repository.GetirFoodCampaignTabRepositoryImpl
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.food.repository.GetirFoodCommonRepositoryImpl
import com.dorvano.food.repository.GetirFoodFavoriteRestaurantRepository
import com.dorvano.food.repository.GetirFoodMainFeatureRepository
import com.dorvano.food.repository.GetirFoodMainFeatureRepositoryImpl
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.food.repository.GetirFoodProductDetailRepository
import com.dorvano.food.repository.GetirFoodProductDetailRepositoryImpl
import com.dorvano.food.repository.GetirFoodProfileTabRepository
import com.dorvano.food.repository.GetirFoodProfileTabRepositoryImpl
import com.dorvano.food.repository.GetirFoodRestaurantListRepository
import com.dorvano.food.repository.GetirFoodRestaurantListRepositoryImpl
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import com.dorvano.food.repository.GetirFoodRestaurantRepositoryImpl
import com.dorvano.food.repository.GetirFoodSearchTabRepository
import com.dorvano.food.repository.GetirFoodSearchTabRepositoryImpl
import com.dorvano.food.repository.GetirProductRecommendationsRepository
import com.dorvano.food.repository.GetirProductRecommendationsRepositoryImpl
import com.dorvano.food.repository.GetirRecommendedRestaurantsRepository
import com.dorvano.food.repository.GetirRecommendedRestaurantsRepositoryImpl
import com.dorvano.food.repository.RestaurantRepositoryImpl
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore
import com.dorvano.getirfood.repository.FoodOrderRepository
import com.dorvano.getirfood.repository.GetirFoodFavoriteRestaurantRepositoryImpl
import com.dorvano.getirfood.repository.RestaurantRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FoodRepositoryModule {

    /**
     * Pass-through binding: the Impl must be available from the graph, and the scope makes every
     * request for the interface share one instance.
     */
    @Singleton
    @Provides
    fun basketAdvertRepository(repository: GetirBasketAdvertRepositoryImpl): GetirBasketAdvertRepository = repository

    @Singleton
    @Provides
    fun campaignTabRepository(repository: GetirFoodCampaignTabRepositoryImpl): GetirFoodCampaignTabRepository = repository

    @Singleton
    @Provides
    fun commonRepository(repository: GetirFoodCommonRepositoryImpl): GetirFoodCommonRepository = repository

    @Singleton
    @Provides
    fun mainFeatureRepository(repository: GetirFoodMainFeatureRepositoryImpl): GetirFoodMainFeatureRepository = repository

    /**
     * Built explicitly rather than passed through. The GetirFoodAPIDataStore comes from
     * FoodDataSourceModule, so this repository shares that singleton service.
     */
    @Singleton
    @Provides
    fun foodOrderRepository(
        memoryDataStore: GetirApplicationTemp,
        logger: Logger,
        foodAPIDataStore: GetirFoodAPIDataStore,
        keyValueDataStore: KeyValueDataStore
    ): FoodOrderRepository {
        // Arguments follow the constructor's order, with the logger first, which differs from this
        // method's parameter order.
        return FoodOrderRepositoryImpl(logger, memoryDataStore, foodAPIDataStore, keyValueDataStore)
    }

    @Singleton
    @Provides
    fun productDetailRepository(repository: GetirFoodProductDetailRepositoryImpl): GetirFoodProductDetailRepository = repository

    @Singleton
    @Provides
    fun profileTabRepository(repository: GetirFoodProfileTabRepositoryImpl): GetirFoodProfileTabRepository = repository

    @Singleton
    @Provides
    fun promoRepository(repository: FoodPromoRepositoryImpl): FoodPromoRepository = repository

    @Singleton
    @Provides
    fun restaurantListRepository(repository: GetirFoodRestaurantListRepositoryImpl): GetirFoodRestaurantListRepository = repository

    @Singleton
    @Provides
    fun searchTabRepository(repository: GetirFoodSearchTabRepositoryImpl): GetirFoodSearchTabRepository = repository

    /**
     * The implementation is imported from the com.dorvano.getirfood package, while the interface
     * comes from com.dorvano.food.
     */
    @Singleton
    @Provides
    fun getirFoodFavoriteRestaurantRepository(repository: GetirFoodFavoriteRestaurantRepositoryImpl): GetirFoodFavoriteRestaurantRepository = repository

    /**
     * GetirFoodOrderRepository is a different binding from FoodOrderRepository above. Each is
     * scoped on its own, so they resolve to separate objects.
     */
    @Singleton
    @Provides
    fun getirFoodOrderRepository(repository: GetirFoodOrderRepositoryImpl): GetirFoodOrderRepository = repository

    @Singleton
    @Provides
    fun productRecommendationsRepository(repository: GetirProductRecommendationsRepositoryImpl): GetirProductRecommendationsRepository = repository

    @Singleton
    @Provides
    fun recommendedRestaurantsRepository(repository: GetirRecommendedRestaurantsRepositoryImpl): GetirRecommendedRestaurantsRepository = repository

    @Singleton
    @Provides
    fun getirFoodRestaurantRepository(repository: GetirFoodRestaurantRepositoryImpl): GetirFoodRestaurantRepository = repository

    /**
     * Built by hand from the same four dependencies as foodOrderRepository. The result is the
     * RestaurantRepository that FoodWorkerModule hands to FavoriteRestaurantWorker.
     */
    @Singleton
    @Provides
    fun restaurantRepository(
        logger: Logger,
        memoryDataStore: GetirApplicationTemp,
        foodAPIDataStore: GetirFoodAPIDataStore,
        keyValueDataStore: KeyValueDataStore
    ): RestaurantRepository {
        // Arguments are passed positionally in the constructor's order: logger first, then memory
        // store, API store and key-value store.
        return RestaurantRepositoryImpl(logger, memoryDataStore, foodAPIDataStore, keyValueDataStore)
    }
}
