package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodRestaurantRepository;
import com.dorvano.food.repository.GetirFoodRestaurantRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The module method called is getirFoodRestaurantRepository, not a menu-named one. Look it up by
 * that name when changing what this factory returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_GetirFoodRestaurantRepositoryFactory implements Factory<GetirFoodRestaurantRepository> {
    public final Provider<GetirFoodRestaurantRepositoryImpl> implProvider;

    /**
     * Only stores the provider. The repository is not created while the graph is being wired, only
     * when get() runs.
     */
    public FoodRepositoryModule_GetirFoodRestaurantRepositoryFactory(
            Provider<GetirFoodRestaurantRepositoryImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public GetirFoodRestaurantRepository get() {
        return getirFoodRestaurantRepository(implProvider.get());
    }

    public static FoodRepositoryModule_GetirFoodRestaurantRepositoryFactory create(
            Provider<GetirFoodRestaurantRepositoryImpl> implProvider) {
        return new FoodRepositoryModule_GetirFoodRestaurantRepositoryFactory(implProvider);
    }

    public static GetirFoodRestaurantRepository getirFoodRestaurantRepository(
            GetirFoodRestaurantRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.getirFoodRestaurantRepository(impl));
    }
}
