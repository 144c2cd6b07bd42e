/*
 * Produces ClearBasketDeepLinkUseCase objects from a configuration repository provider and a
 * coroutine dispatcher provider. get() resolves both, configuration first, and passes them to
 * newInstance, which calls the use case constructor, giving a new use case per call.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ClearBasketDeepLinkUseCase_Factory implements Factory<ClearBasketDeepLinkUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ClearBasketDeepLinkUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ClearBasketDeepLinkUseCase get() {
    // The dispatcher is resolved after the configuration repository, so an exception from the
    // first provider stops the call before the second is asked.
    return newInstance(configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ClearBasketDeepLinkUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ClearBasketDeepLinkUseCase_Factory(configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct constructor path for callers that already hold both objects.
   */
  public static ClearBasketDeepLinkUseCase newInstance(
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new ClearBasketDeepLinkUseCase(configurationRepository, coroutineDispatcher);
  }
}
