/*
 * Supplies GetOrderPageLimitUseCase objects from a ConfigurationRepository and a qualified
 * CoroutineDispatcher, both taken from providers each time get() is called. Unlike the order list
 * and timeline factories, it needs no market repository.
 */
package com.dorvano.market.domain.usecase.orderlist;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderPageLimitUseCase_Factory implements Factory<GetOrderPageLimitUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderPageLimitUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Providers are stored as given and nothing is resolved until get(), so a failing binding
    // surfaces when a use case is requested, not here.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderPageLimitUseCase get() {
    // The configuration repository comes first, then the dispatcher, matching the constructor
    // signature, and each call produces a fresh use case.
    return newInstance(configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetOrderPageLimitUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderPageLimitUseCase_Factory(configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetOrderPageLimitUseCase newInstance(ConfigurationRepository configurationRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderPageLimitUseCase(configurationRepository, coroutineDispatcher);
  }
}
