package com.dorvano.food.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.repository.RestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds RestaurantRepository from four dependencies. It is a separate type from
 * GetirFoodRestaurantRepository and lives in the getirfood package.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_RestaurantRepositoryFactory implements Factory<RestaurantRepository> {
    public final Provider<Logger> loggerProvider;

    public final Provider<GetirApplicationTemp> applicationTempProvider;

    public final Provider<GetirFoodAPIDataStore> dataStoreProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    /**
     * Holds providers rather than instances, so none of the four dependencies is created before
     * get().
     */
    public FoodRepositoryModule_RestaurantRepositoryFactory(Provider<Logger> loggerProvider,
                                                                                Provider<GetirApplicationTemp> applicationTempProvider, Provider<GetirFoodAPIDataStore> dataStoreProvider,
                                                                                Provider<KeyValueDataStore> keyValueDataStoreProvider) {
        this.loggerProvider = loggerProvider;
        this.applicationTempProvider = applicationTempProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    }

    @Override
    public RestaurantRepository get() {
        // All four providers are resolved on each call, in the module method's parameter order:
        // logger, application, API data store, key-value store. The four types are distinct, so
        // reordering them would fail to compile rather than mix up values.
        return restaurantRepository(loggerProvider.get(), applicationTempProvider.get(), dataStoreProvider.get(), keyValueDataStoreProvider.get());
    }

    public static FoodRepositoryModule_RestaurantRepositoryFactory create(
            Provider<Logger> loggerProvider, Provider<GetirApplicationTemp> applicationTempProvider,
            Provider<GetirFoodAPIDataStore> dataStoreProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider) {
        return new FoodRepositoryModule_RestaurantRepositoryFactory(loggerProvider, applicationTempProvider,
                dataStoreProvider,
                keyValueDataStoreProvider);
    }

    public static RestaurantRepository restaurantRepository(
            Logger logger, GetirApplicationTemp getirApplicationTemp, GetirFoodAPIDataStore getirFoodAPIDataStore, KeyValueDataStore keyValueDataStore) {
        return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.restaurantRepository(logger, getirApplicationTemp,
                getirFoodAPIDataStore, keyValueDataStore));
    }
}
