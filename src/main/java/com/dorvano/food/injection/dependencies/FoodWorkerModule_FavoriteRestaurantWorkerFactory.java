package com.dorvano.food.injection.dependencies;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.food.domain.worker.FavoriteRestaurantWorker;
import com.dorvano.getirfood.repository.RestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies FavoriteRestaurantWorker from FoodWorkerModule. It is built on the client repository
 * and the same RestaurantRepository type that FoodRepositoryModule provides.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodWorkerModule_FavoriteRestaurantWorkerFactory implements Factory<FavoriteRestaurantWorker> {
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<RestaurantRepository> restaurantRepositoryProvider;

    public FoodWorkerModule_FavoriteRestaurantWorkerFactory(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<RestaurantRepository> restaurantRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    }

    @Override
    public FavoriteRestaurantWorker get() {
        // Each call asks both providers again. Whether the same repositories come back depends on
        // how they are scoped, not on this factory.
        return favoriteRestaurantWorker(clientRepositoryProvider.get(), restaurantRepositoryProvider.get());
    }

    public static FoodWorkerModule_FavoriteRestaurantWorkerFactory create(
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<RestaurantRepository> restaurantRepositoryProvider) {
        return new FoodWorkerModule_FavoriteRestaurantWorkerFactory(clientRepositoryProvider,
                restaurantRepositoryProvider);
    }

    /**
     * The argument order matches favoriteRestaurantWorker(clientRepository, restaurantRepository).
     */
    public static FavoriteRestaurantWorker favoriteRestaurantWorker(
            ClientRepository clientRepository, RestaurantRepository restaurantRepository) {
        return Preconditions.checkNotNullFromProvides(FoodWorkerModule.INSTANCE.favoriteRestaurantWorker(clientRepository,
                restaurantRepository));
    }
}
