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
public final class FoodRepositoryModule_RestaurantListRepositoryFactory implements Factory<GetirFoodRestaurantListRepository> {
  public final Provider<GetirFoodRestaurantListRepositoryImpl> implProvider;

  public FoodRepositoryModule_RestaurantListRepositoryFactory(
      Provider<GetirFoodRestaurantListRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodRestaurantListRepository get() {
    // A new implProvider.get() happens per call, so instance sharing is decided by that provider.
    return restaurantListRepository(implProvider.get());
  }

  public static FoodRepositoryModule_RestaurantListRepositoryFactory create(
      Provider<GetirFoodRestaurantListRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_RestaurantListRepositoryFactory(implProvider);
  }

  /**
   * Static entry for callers already holding an impl. It delegates to the module's
   * restaurantListRepository.
   */
  public static GetirFoodRestaurantListRepository restaurantListRepository(
      GetirFoodRestaurantListRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.restaurantListRepository(impl));
  }
}
