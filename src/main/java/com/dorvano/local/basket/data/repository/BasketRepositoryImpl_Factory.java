/*
 * Builds BasketRepositoryImpl objects for Dagger by fetching a BasketService from the stored
 * provider on each get() and passing it to newInstance, which calls the constructor.
 */
package com.dorvano.local.basket.data.repository;

import com.dorvano.local.basket.data.service.BasketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  /**
   * Not resolved until get() is called.
   */
  public final Provider<BasketService> serviceProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // A new repository per call; whether repositories share one service depends on the provider's
    // scope.
    return newInstance(serviceProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap the service provider.
   */
  public static BasketRepositoryImpl_Factory create(Provider<BasketService> serviceProvider) {
    return new BasketRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Constructs directly from a ready service.
   */
  public static BasketRepositoryImpl newInstance(BasketService service) {
    return new BasketRepositoryImpl(service);
  }
}
