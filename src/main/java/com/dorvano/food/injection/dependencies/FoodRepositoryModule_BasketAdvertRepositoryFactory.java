package com.dorvano.food.injection.dependencies;

import com.dorvano.food.repository.GetirBasketAdvertRepository;
import com.dorvano.food.repository.GetirBasketAdvertRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes GetirBasketAdvertRepositoryImpl as GetirBasketAdvertRepository. The Singleton scope is
 * recorded as metadata only; nothing is cached inside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodRepositoryModule_BasketAdvertRepositoryFactory implements Factory<GetirBasketAdvertRepository> {
  public final Provider<GetirBasketAdvertRepositoryImpl> implProvider;

  public FoodRepositoryModule_BasketAdvertRepositoryFactory(
      Provider<GetirBasketAdvertRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirBasketAdvertRepository get() {
    // Every call re-queries implProvider, so instance reuse is decided by that provider.
    return basketAdvertRepository(implProvider.get());
  }

  public static FoodRepositoryModule_BasketAdvertRepositoryFactory create(
      Provider<GetirBasketAdvertRepositoryImpl> implProvider) {
    return new FoodRepositoryModule_BasketAdvertRepositoryFactory(implProvider);
  }

  /**
   * Usable without a Provider when an impl is already at hand. The module chooses the returned
   * object.
   */
  public static GetirBasketAdvertRepository basketAdvertRepository(
      GetirBasketAdvertRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(FoodRepositoryModule.INSTANCE.basketAdvertRepository(impl));
  }
}
