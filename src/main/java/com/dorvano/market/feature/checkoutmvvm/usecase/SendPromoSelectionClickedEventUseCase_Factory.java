/*
 * Supplies SendPromoSelectionClickedEventUseCase objects to Dagger from a coroutine dispatcher, a
 * client repository and a configuration repository. create captures the three providers. get()
 * resolves them in order and forwards them through newInstance to the constructor. No instance is
 * cached, so each get() builds a new one.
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
 * No scope is recorded, so the binding is unscoped. One parameter carries the qualifier named in
 * the metadata, and the listed warnings are suppressed.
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
public final class SendPromoSelectionClickedEventUseCase_Factory implements Factory<SendPromoSelectionClickedEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // In this factory the client repository precedes the configuration repository, matching this use
  // case's constructor rather than the configuration-first order of some siblings.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Only assignments happen here; a null provider passes unnoticed until get() calls it.
  public SendPromoSelectionClickedEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendPromoSelectionClickedEventUseCase get() {
    // Argument order (dispatcher, client, configuration) must match newInstance. Because the types
    // differ, a swap will not compile.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  // Static wiring method; it wraps the providers and defers all resolution.
  public static SendPromoSelectionClickedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendPromoSelectionClickedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  // Direct constructor call for code that already holds the three dependencies.
  public static SendPromoSelectionClickedEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new SendPromoSelectionClickedEventUseCase(dispatcher, clientRepository, configurationRepository);
  }
}
