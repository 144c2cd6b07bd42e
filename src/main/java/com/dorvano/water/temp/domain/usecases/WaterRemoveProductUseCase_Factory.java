/*
 * Supplies WaterRemoveProductUseCase instances built from a basket repository, an event helper and
 * a coroutine dispatcher. Unlike the mapper-based factories beside it, the second dependency here
 * is an event helper rather than a data mapper. get() resolves all three providers and passes them
 * through newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterRemoveProductUseCase_Factory implements Factory<WaterRemoveProductUseCase> {
  public final Provider<WaterBasketRepository> repositoryProvider;

  /**
   * The provider for the event helper, read once per get() call alongside the repository and
   * dispatcher providers.
   */
  public final Provider<WaterProductEventHelper> eventHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterRemoveProductUseCase_Factory(Provider<WaterBasketRepository> repositoryProvider,
      Provider<WaterProductEventHelper> eventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolution order is repository, then event helper, then dispatcher, and each call yields a
   * separate use case object.
   */
  @Override
  public WaterRemoveProductUseCase get() {
    return newInstance(repositoryProvider.get(), eventHelperProvider.get(), dispatcherProvider.get());
  }

  public static WaterRemoveProductUseCase_Factory create(
      Provider<WaterBasketRepository> repositoryProvider,
      Provider<WaterProductEventHelper> eventHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterRemoveProductUseCase_Factory(repositoryProvider, eventHelperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds.
   */
  public static WaterRemoveProductUseCase newInstance(WaterBasketRepository repository,
      WaterProductEventHelper eventHelper, CoroutineDispatcher dispatcher) {
    return new WaterRemoveProductUseCase(repository, eventHelper, dispatcher);
  }
}
