package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirProductRecommendationsRepository;
import com.dorvano.food.repository.GetirProductRecommendationsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds the recommendations repository interface to the implementation supplied through
 * FoodRepositoryModule. The singleton scope is only recorded here, and this factory keeps no
 * instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_ProductRecommendationsRepositoryFactory implements Factory<GetirProductRecommendationsRepository> {
    public final Provider<GetirProductRecommendationsRepositoryImpl> implProvider;

    public FoodRepositoryModule_ProductRecommendationsRepositoryFactory(
            Provider<GetirProductRecommendationsRepositoryImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public GetirProductRecommendationsRepository get() {
        // The implementation is fetched on every call rather than in the constructor, so nothing
        // is built until the binding is first requested.
        return productRecommendationsRepository(implProvider.get());
    }

    public static FoodRepositoryModule_ProductRecommendationsRepositoryFactory create(
            Provider<GetirProductRecommendationsRepositoryImpl> implProvider) {
        return new FoodRepositoryModule_ProductRecommendationsRepositoryFactory(implProvider);
    }

    public static GetirProductRecommendationsRepository productRecommendationsRepository(
            GetirProductRecommendationsRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.productRecommendationsRepository(impl));
    }
}
