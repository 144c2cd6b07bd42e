/*
 * Creates ClearBasketProgressBarUseCase objects from a single BasketProgressBarRepositoryNew
 * provider: get() resolves it, and newInstance calls the use case constructor.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.market.repository.BasketProgressBarRepositoryNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty here, meaning no scope and no qualifier, so the plain
 * unqualified repository binding is used.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClearBasketProgressBarUseCase_Factory implements Factory<ClearBasketProgressBarUseCase> {
  public final Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider;

  public ClearBasketProgressBarUseCase_Factory(
      Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider) {
    this.basketProgressBarRepositoryProvider = basketProgressBarRepositoryProvider;
  }

  @Override
  public ClearBasketProgressBarUseCase get() {
    // Resolves the repository on every call and builds a new use case each time.
    return newInstance(basketProgressBarRepositoryProvider.get());
  }

  public static ClearBasketProgressBarUseCase_Factory create(
      Provider<BasketProgressBarRepositoryNew> basketProgressBarRepositoryProvider) {
    return new ClearBasketProgressBarUseCase_Factory(basketProgressBarRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository object is already at hand.
   */
  public static ClearBasketProgressBarUseCase newInstance(
      BasketProgressBarRepositoryNew basketProgressBarRepository) {
    return new ClearBasketProgressBarUseCase(basketProgressBarRepository);
  }
}
