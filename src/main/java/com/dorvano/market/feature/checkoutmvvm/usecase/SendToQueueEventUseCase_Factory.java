/*
 * Builds SendToQueueEventUseCase objects for Dagger from a coroutine dispatcher, a configuration
 * repository, a client repository and a market repository provider. create stores the four
 * providers. Each get() asks every provider for a value and passes the values to newInstance,
 * which calls the use case constructor. No instance is kept, so each get() yields a new use case.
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

/**
 * An empty scope leaves the binding unscoped. The qualifier metadata notes the annotation carried
 * by one injected parameter, and the suppressions hide unchecked, raw-type and Kotlin-internal
 * access warnings.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendToQueueEventUseCase_Factory implements Factory<SendToQueueEventUseCase> {
  // The dispatcher is resolved lazily, like every other dependency, so the factory can be created
  // before any of them exist.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The constructor only assigns; it does not check for null, so a missing provider fails at the
  // first get().
  public SendToQueueEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SendToQueueEventUseCase get() {
    // Arguments are evaluated left to right in constructor order: dispatcher, configuration,
    // client, market. The four distinct types make a misplaced argument a compile error.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get());
  }

  // Static wiring entry point; it returns a factory that has not yet resolved any dependency.
  public static SendToQueueEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider) {
    return new SendToQueueEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, marketRepositoryProvider);
  }

  // Lets callers that already hold the four dependencies construct the use case without provider
  // lookup.
  public static SendToQueueEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider marketRepositoryProvider) {
    return new SendToQueueEventUseCase(dispatcher, configurationRepository, clientRepository, marketRepositoryProvider);
  }
}
