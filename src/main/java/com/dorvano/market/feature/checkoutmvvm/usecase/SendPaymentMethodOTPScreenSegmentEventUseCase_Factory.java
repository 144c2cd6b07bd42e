/*
 * Builds SendPaymentMethodOTPScreenSegmentEventUseCase objects for Dagger from only three
 * dependencies: a coroutine dispatcher, a configuration repository and a client repository. create
 * stores the providers. get() resolves all three on each call and passes the values through
 * newInstance to the use case constructor. A fresh use case results every time.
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
 * Unscoped binding: nothing here retains the created instance. The qualifier metadata marks one
 * annotated parameter, and the suppressions cover unchecked, raw-type and Kotlin-internal
 * warnings.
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
public final class SendPaymentMethodOTPScreenSegmentEventUseCase_Factory implements Factory<SendPaymentMethodOTPScreenSegmentEventUseCase> {
  // Storing providers defers resolution to get(), so building this factory never forces the
  // dispatcher or repositories to exist.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // The constructor performs plain assignment with no null checks; a missing provider fails later,
  // at get().
  public SendPaymentMethodOTPScreenSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SendPaymentMethodOTPScreenSegmentEventUseCase get() {
    // The three lookups run from left to right in constructor order: dispatcher, configuration,
    // client.
    return newInstance(dispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  // Static entry point used in wiring; it returns a factory that has resolved nothing yet.
  public static SendPaymentMethodOTPScreenSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SendPaymentMethodOTPScreenSegmentEventUseCase_Factory(dispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider);
  }

  // Lets a caller with ready instances build the use case without going through providers.
  public static SendPaymentMethodOTPScreenSegmentEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
    return new SendPaymentMethodOTPScreenSegmentEventUseCase(dispatcher, configurationRepository, clientRepository);
  }
}
