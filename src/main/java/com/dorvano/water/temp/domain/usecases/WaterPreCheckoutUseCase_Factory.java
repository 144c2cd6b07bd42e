/*
 * Supplies WaterPreCheckoutUseCase instances through Dagger's Factory contract, holding providers
 * for the order repository, the pre-checkout data mapper and a coroutine dispatcher. create()
 * wraps the providers, and get() pulls one value from each and hands them to newInstance, which
 * calls the use case constructor.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.mapper.checkout.WaterPreCheckoutDataMapper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterPreCheckoutUseCase_Factory implements Factory<WaterPreCheckoutUseCase> {
  public final Provider<WaterOrderRepository> repositoryProvider;

  public final Provider<WaterPreCheckoutDataMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are only stored here, and none is called until get(), so building the factory builds
   * no dependency.
   */
  public WaterPreCheckoutUseCase_Factory(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterPreCheckoutDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No instance is kept between calls, so two get() calls give two use cases. Whether they share a
   * repository or mapper depends on how those providers are bound.
   */
  @Override
  public WaterPreCheckoutUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static WaterPreCheckoutUseCase_Factory create(
      Provider<WaterOrderRepository> repositoryProvider,
      Provider<WaterPreCheckoutDataMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterPreCheckoutUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static WaterPreCheckoutUseCase newInstance(WaterOrderRepository repository,
      WaterPreCheckoutDataMapper mapper, CoroutineDispatcher dispatcher) {
    return new WaterPreCheckoutUseCase(repository, mapper, dispatcher);
  }
}
