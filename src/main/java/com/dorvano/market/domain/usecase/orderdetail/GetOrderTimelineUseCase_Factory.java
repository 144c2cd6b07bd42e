/*
 * Supplies GetOrderTimelineUseCase objects from three providers: a MarketRepositoryProvider, a
 * ConfigurationRepository and a dispatcher selected by the qualifier in @QualifierMetadata.
 * create() stores the providers, get() resolves all three and passes them to newInstance(), and
 * newInstance() runs the constructor. No instance is kept, so every get() returns a new use case.
 */
package com.dorvano.market.domain.usecase.orderdetail;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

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
public final class GetOrderTimelineUseCase_Factory implements Factory<GetOrderTimelineUseCase> {
  // Supplies the MarketRepositoryProvider object itself, which newInstance() passes on as its
  // marketRepository argument.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderTimelineUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderTimelineUseCase get() {
    // Each provider is asked once per call, in the same order as the constructor parameters.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetOrderTimelineUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderTimelineUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Needs no providers, so code that already holds concrete dependencies, such as a test, can
  // build the use case directly.
  public static GetOrderTimelineUseCase newInstance(MarketRepositoryProvider marketRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderTimelineUseCase(marketRepository, configurationRepository, coroutineDispatcher);
  }
}
