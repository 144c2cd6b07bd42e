package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodMainFeatureRepository;
import com.dorvano.food.repository.GetirFoodMainFeatureRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodMainFeatureRepositoryImpl as GetirFoodMainFeatureRepository. The Singleton
 * scope is metadata; get() does not cache anything itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_ProvideFoodMainRepositoryFactory implements Factory<GetirFoodMainFeatureRepository> {
  public final Provider<GetirFoodMainFeatureRepositoryImpl> implProvider;

  public FoodRepositoryModule_ProvideFoodMainRepositoryFactory(
      Provider<GetirFoodMainFeatureRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodMainFeatureRepository get() {
    // implProvider is re-queried per call, so whether the same impl returns depends on that
    // provider.
    return provideFoodMainRepository(implProvider.get());
  }

  public static FoodRepositoryModule_ProvideFoodMainRepositoryFactory create(
      Provider<GetirFoodMainFeatureRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_ProvideFoodMainRepositoryFactory(implProvider);
  }

  /**
   * Static path for callers already holding an impl. The module's mainFeatureRepository picks the
   * returned object.
   */
  public static GetirFoodMainFeatureRepository provideFoodMainRepository(
      GetirFoodMainFeatureRepositoryImpl impl) {
    return Preconditions.f(FoodRepositoryModule.INSTANCE.mainFeatureRepository(impl));
  }
}
