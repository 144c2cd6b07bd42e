/*
 * Builds SendRecommendedListViewedEventUseCase objects for Dagger from a client repository, a
 * configuration repository, a market repository provider and a coroutine dispatcher. The factory
 * keeps the four providers. Each get call resolves them in order and passes the values to
 * newInstance, which calls the use case constructor, so the factory itself carries no state beyond
 * the providers.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * There is no scope, so every get call creates a separate use case. The qualifier metadata names
 * the one qualified dependency binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendRecommendedListViewedEventUseCase_Factory implements Factory<SendRecommendedListViewedEventUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendRecommendedListViewedEventUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendRecommendedListViewedEventUseCase get() {
    // Client, configuration, market and dispatcher providers are resolved in that order, each once
    // per call, and the results go straight into the constructor.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendRecommendedListViewedEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendRecommendedListViewedEventUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, marketRepositoryProvider, coroutineDispatcherProvider);
  }

  // Direct construction without providers, for callers that already hold all four dependencies.
  // The argument order follows the use case constructor.
  public static SendRecommendedListViewedEventUseCase newInstance(
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher coroutineDispatcher) {
    return new SendRecommendedListViewedEventUseCase(clientRepository, configurationRepository, marketRepositoryProvider, coroutineDispatcher);
  }
}
