/*
 * Produces CreateBasketDeepLinkUseCase objects from two providers, a configuration repository and
 * a coroutine dispatcher, in the same shape as ClearBasketDeepLinkUseCase_Factory. get() resolves
 * both, and newInstance calls the use case constructor once per call.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph needs a binding for the listed qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class CreateBasketDeepLinkUseCase_Factory implements Factory<CreateBasketDeepLinkUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * No provider is called during construction.
   */
  public CreateBasketDeepLinkUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CreateBasketDeepLinkUseCase get() {
    // Resolves the configuration repository first and the dispatcher second, and returns a new use
    // case every time.
    return newInstance(configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CreateBasketDeepLinkUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CreateBasketDeepLinkUseCase_Factory(configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds from ready objects, skipping the providers.
   */
  public static CreateBasketDeepLinkUseCase newInstance(
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new CreateBasketDeepLinkUseCase(configurationRepository, coroutineDispatcher);
  }
}
