package com.dorvano.local.basket.di;

import com.dorvano.local.basket.data.service.BasketService;
import com.dorvano.local.basket.domain.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps BasketService in a BasketRepository under activity scope. The service itself comes from a
 * singleton-scoped binding, so one service can sit behind a repository per activity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocalBasketDataModule_ProvideBasketRepositoryFactory implements Factory<BasketRepository> {
  public final Provider<BasketService> basketServiceProvider;

  public LocalBasketDataModule_ProvideBasketRepositoryFactory(
      Provider<BasketService> basketServiceProvider) {
    this.basketServiceProvider = basketServiceProvider;
  }

  @Override
  public BasketRepository get() {
    return provideBasketRepository(basketServiceProvider.get());
  }

  public static LocalBasketDataModule_ProvideBasketRepositoryFactory create(
      Provider<BasketService> basketServiceProvider) {
    return new LocalBasketDataModule_ProvideBasketRepositoryFactory(basketServiceProvider);
  }

  /**
   * The arguments are passed unchanged to LocalBasketDataModule.INSTANCE.
   */
  public static BasketRepository provideBasketRepository(BasketService basketService) {
    return Preconditions.checkNotNullFromProvides(LocalBasketDataModule.INSTANCE.provideBasketRepository(basketService));
  }
}
