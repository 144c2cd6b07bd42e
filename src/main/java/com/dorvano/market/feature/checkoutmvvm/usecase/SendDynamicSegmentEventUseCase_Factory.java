/*
 * Creates SendDynamicSegmentEventUseCase objects for injection from just three providers: a
 * dispatcher, the client repository and the configuration repository. get() reads each provider
 * once and forwards the values through newInstance to the use case constructor. The factory keeps
 * only the providers, so each get() yields a new use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so nothing is retained between calls. The recorded qualifier must resolve to a binding
 * for the constructor parameter that carries it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDynamicSegmentEventUseCase_Factory implements Factory<SendDynamicSegmentEventUseCase> {
  // Unlike several of its siblings, this use case receives no current-order use case or payment
  // manager, only these three providers.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendDynamicSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendDynamicSegmentEventUseCase get() {
    // Values are taken in constructor order: dispatcher, client repository, configuration
    // repository.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  // This is the static equivalent of the constructor.
  public static SendDynamicSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendDynamicSegmentEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  // Builds the use case directly from the three objects without going through providers.
  public static SendDynamicSegmentEventUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new SendDynamicSegmentEventUseCase(coroutineDispatcher, clientRepository, configurationRepository);
  }
}
