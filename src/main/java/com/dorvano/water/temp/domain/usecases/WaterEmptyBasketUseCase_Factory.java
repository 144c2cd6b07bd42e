/*
 * Supplies WaterEmptyBasketUseCase objects to Dagger from two providers, a basket repository and a
 * coroutine dispatcher. Unlike most of its neighbours, it takes no mapper. get() resolves both
 * providers on each call and passes them through newInstance to the use case constructor. create()
 * only wraps the providers.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterEmptyBasketUseCase_Factory implements Factory<WaterEmptyBasketUseCase> {
  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterEmptyBasketUseCase_Factory(Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterEmptyBasketUseCase get() {
    // The basket repository is read before the dispatcher. A new use case is built on every call,
    // since nothing is cached.
    return newInstance(basketRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterEmptyBasketUseCase_Factory create(
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterEmptyBasketUseCase_Factory(basketRepositoryProvider, dispatcherProvider);
  }

  /**
   * This path builds the use case from existing values and bypasses the providers.
   */
  public static WaterEmptyBasketUseCase newInstance(WaterBasketRepository basketRepository,
      CoroutineDispatcher dispatcher) {
    return new WaterEmptyBasketUseCase(basketRepository, dispatcher);
  }
}
