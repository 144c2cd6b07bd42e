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
public final class FoodRepositoryModule_MainFeatureRepositoryFactory implements Factory<GetirFoodMainFeatureRepository> {
  public final Provider<GetirFoodMainFeatureRepositoryImpl> implProvider;

  public FoodRepositoryModule_MainFeatureRepositoryFactory(
      Provider<GetirFoodMainFeatureRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodMainFeatureRepository get() {
    // implProvider is re-queried per call, so whether the same impl returns depends on that
    // provider.
    return mainFeatureRepository(implProvider.get());
  }

  public static FoodRepositoryModule_MainFeatureRepositoryFactory create(
      Provider<GetirFoodMainFeatureRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_MainFeatureRepositoryFactory(implProvider);
  }

  /**
   * Static path for callers already holding an impl. The module's mainFeatureRepository picks the
   * returned object.
   */
  public static GetirFoodMainFeatureRepository mainFeatureRepository(
      GetirFoodMainFeatureRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.mainFeatureRepository(impl));
  }
}
