package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodFavoriteRestaurantRepository;
import com.dorvano.getirfood.repository.GetirFoodFavoriteRestaurantRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodFavoriteRestaurantRepositoryImpl as GetirFoodFavoriteRestaurantRepository. The
 * impl comes from the getirfood.repository package while the interface is in food.repository. The
 * Singleton scope is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_GetirFoodFavoriteRestaurantRepositoryFactory implements Factory<GetirFoodFavoriteRestaurantRepository> {
  public final Provider<GetirFoodFavoriteRestaurantRepositoryImpl> implProvider;

  public FoodRepositoryModule_GetirFoodFavoriteRestaurantRepositoryFactory(
      Provider<GetirFoodFavoriteRestaurantRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodFavoriteRestaurantRepository get() {
    // Each call re-queries implProvider, so sharing of the impl is up to that provider.
    return getirFoodFavoriteRestaurantRepository(implProvider.get());
  }

  public static FoodRepositoryModule_GetirFoodFavoriteRestaurantRepositoryFactory create(
      Provider<GetirFoodFavoriteRestaurantRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_GetirFoodFavoriteRestaurantRepositoryFactory(implProvider);
  }

  /**
   * Static entry for callers already holding an impl. It delegates to the module's
   * getirFoodFavoriteRestaurantRepository.
   */
  public static GetirFoodFavoriteRestaurantRepository getirFoodFavoriteRestaurantRepository(
      GetirFoodFavoriteRestaurantRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.getirFoodFavoriteRestaurantRepository(impl));
  }
}
