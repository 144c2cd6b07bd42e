package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirFoodOrderRepository;
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirFoodOrderRepositoryImpl as GetirFoodOrderRepository. This binding is distinct from
 * FoodOrderRepository, which is built from four dependencies. The Singleton scope is metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_GetirFoodOrderRepositoryFactory implements Factory<GetirFoodOrderRepository> {
  public final Provider<GetirFoodOrderRepositoryImpl> implProvider;

  public FoodRepositoryModule_GetirFoodOrderRepositoryFactory(
      Provider<GetirFoodOrderRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirFoodOrderRepository get() {
    // implProvider is queried per call, so reuse of the impl depends on that provider.
    return getirFoodOrderRepository(implProvider.get());
  }

  public static FoodRepositoryModule_GetirFoodOrderRepositoryFactory create(
      Provider<GetirFoodOrderRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_GetirFoodOrderRepositoryFactory(implProvider);
  }

  /**
   * Static path for callers holding an impl. The module's getirFoodOrderRepository decides the
   * returned object.
   */
  public static GetirFoodOrderRepository getirFoodOrderRepository(
      GetirFoodOrderRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.getirFoodOrderRepository(impl));
  }
}
