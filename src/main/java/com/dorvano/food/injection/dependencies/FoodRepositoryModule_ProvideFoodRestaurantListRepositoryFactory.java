package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodRestaurantListRepository;
import com.dorvano.food.repository.GetirFoodRestaurantListRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodRestaurantListRepositoryImpl as GetirFoodRestaurantListRepository. The
 * Singleton scope is recorded as metadata only; get() holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_ProvideFoodRestaurantListRepositoryFactory implements Factory<GetirFoodRestaurantListRepository> {
  public final Provider<GetirFoodRestaurantListRepositoryImpl> implProvider;

  public FoodRepositoryModule_ProvideFoodRestaurantListRepositoryFactory(
      Provider<GetirFoodRestaurantListRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodRestaurantListRepository get() {
    // A new implProvider.get() happens per call, so instance sharing is decided by that provider.
    return provideFoodRestaurantListRepository(implProvider.get());
  }

  public static FoodRepositoryModule_ProvideFoodRestaurantListRepositoryFactory create(
      Provider<GetirFoodRestaurantListRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_ProvideFoodRestaurantListRepositoryFactory(implProvider);
  }

  /**
   * Static entry for callers already holding an impl. It delegates to the module's
   * restaurantListRepository.
   */
  public static GetirFoodRestaurantListRepository provideFoodRestaurantListRepository(
      GetirFoodRestaurantListRepositoryImpl impl) {
    return Preconditions.f(FoodRepositoryModule.INSTANCE.restaurantListRepository(impl));
  }
}
