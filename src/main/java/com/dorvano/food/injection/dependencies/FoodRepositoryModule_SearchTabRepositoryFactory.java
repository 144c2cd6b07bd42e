package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodSearchTabRepository;
import com.dorvano.food.repository.GetirFoodSearchTabRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodSearchTabRepositoryImpl as GetirFoodSearchTabRepository. The Singleton scope is
 * metadata; this factory caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_SearchTabRepositoryFactory implements Factory<GetirFoodSearchTabRepository> {
  public final Provider<GetirFoodSearchTabRepositoryImpl> implProvider;

  public FoodRepositoryModule_SearchTabRepositoryFactory(
      Provider<GetirFoodSearchTabRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodSearchTabRepository get() {
    // implProvider is asked again on each call, so any reuse depends only on that provider.
    return searchTabRepository(implProvider.get());
  }

  public static FoodRepositoryModule_SearchTabRepositoryFactory create(
      Provider<GetirFoodSearchTabRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_SearchTabRepositoryFactory(implProvider);
  }

  /**
   * Lets callers with an impl obtain the interface directly. The module's searchTabRepository
   * makes the choice.
   */
  public static GetirFoodSearchTabRepository searchTabRepository(
      GetirFoodSearchTabRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.searchTabRepository(impl));
  }
}
