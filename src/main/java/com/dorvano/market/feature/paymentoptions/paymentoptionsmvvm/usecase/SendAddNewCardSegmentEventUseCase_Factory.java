/*
 * Assembles SendAddNewCardSegmentEventUseCase from three dependencies, each reached through a
 * Provider: a coroutine dispatcher, a configuration repository and a client repository. The
 * dispatcher binding is the one marked by the qualifier listed in QualifierMetadata. create stores
 * the providers. get resolves them in constructor order and delegates to newInstance, which calls
 * the constructor. Every get therefore returns a new use case, while the providers decide whether
 * the dependencies themselves are shared.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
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
public final class SendAddNewCardSegmentEventUseCase_Factory implements Factory<SendAddNewCardSegmentEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public SendAddNewCardSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SendAddNewCardSegmentEventUseCase get() {
    // All three providers are called on every get. An exception from any of them propagates out of
    // get, and no use case is built.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static SendAddNewCardSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SendAddNewCardSegmentEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider);
  }

  public static SendAddNewCardSegmentEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
    return new SendAddNewCardSegmentEventUseCase(dispatcher, configurationRepository, clientRepository);
  }
}
