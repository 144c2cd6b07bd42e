/*
 * Builds SendMarketPurchaseEventUseCase objects for Dagger from four dependencies: a coroutine
 * dispatcher, a configuration repository, a client repository and a market repository provider.
 * create stores one Provider for each dependency. Each later get() pulls one value from every
 * provider and hands them to newInstance, which calls the use case constructor. Nothing is cached,
 * so every get() produces a new use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMarketPurchaseEventUseCase_Factory implements Factory<SendMarketPurchaseEventUseCase> {
  // The factory holds providers rather than instances, so each dependency is resolved only when
  // get() runs, not when the factory is built.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The constructor does no null check, so a null provider shows up only as a NullPointerException
  // on the first get().
  public SendMarketPurchaseEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SendMarketPurchaseEventUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is queried first. The
    // positions must match newInstance, and because all four types differ, swapping two of them
    // fails to compile.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  // The component calls this static method to wire the factory; it only wraps the providers and
  // resolves nothing yet.
  public static SendMarketPurchaseEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new SendMarketPurchaseEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider);
  }

  // Takes ready instances and calls the constructor directly, for callers that already hold the
  // dependencies and need no provider lookup.
  public static SendMarketPurchaseEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    return new SendMarketPurchaseEventUseCase(dispatcher, configurationRepository, clientRepository, marketRepositoryProvider);
  }
}
