package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirRecommendedRestaurantsRepository;
import com.dorvano.food.repository.GetirRecommendedRestaurantsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the recommended-restaurants repository interface through FoodRepositoryModule. This class
 * holds only the provider, so any single-instance behaviour comes from outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_RecommendedRestaurantsRepositoryFactory implements Factory<GetirRecommendedRestaurantsRepository> {
    public final Provider<GetirRecommendedRestaurantsRepositoryImpl> implProvider;

    public FoodRepositoryModule_RecommendedRestaurantsRepositoryFactory(
            Provider<GetirRecommendedRestaurantsRepositoryImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public GetirRecommendedRestaurantsRepository get() {
        return recommendedRestaurantsRepository(implProvider.get());
    }

    public static FoodRepositoryModule_RecommendedRestaurantsRepositoryFactory create(
            Provider<GetirRecommendedRestaurantsRepositoryImpl> implProvider) {
        return new FoodRepositoryModule_RecommendedRestaurantsRepositoryFactory(implProvider);
    }

    /**
     * Static so that a caller already holding the implementation can reach the module method
     * without building a factory.
     */
    public static GetirRecommendedRestaurantsRepository recommendedRestaurantsRepository(
            GetirRecommendedRestaurantsRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.recommendedRestaurantsRepository(impl));
    }
}
