/*
 * Builds SendNewCreditCardAddedEventsUseCase from a coroutine dispatcher, a client repository and
 * a configuration repository, each held as a Provider. The dispatcher is the binding selected by
 * the qualifier in QualifierMetadata, and ScopeMetadata names no scope. get resolves all three
 * providers on every call, in the order dispatcher, client, configuration. It passes them through
 * newInstance to the constructor, so this factory caches nothing and each call yields a new use
 * case.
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
public final class SendNewCreditCardAddedEventsUseCase_Factory implements Factory<SendNewCreditCardAddedEventsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendNewCreditCardAddedEventsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendNewCreditCardAddedEventsUseCase get() {
    // Here the client repository comes before the configuration repository, the reverse of the
    // add-new-card factory above, which passes configuration first. Each factory follows its own
    // constructor's parameter order.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static SendNewCreditCardAddedEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendNewCreditCardAddedEventsUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  public static SendNewCreditCardAddedEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new SendNewCreditCardAddedEventsUseCase(dispatcher, clientRepository, configurationRepository);
  }
}
