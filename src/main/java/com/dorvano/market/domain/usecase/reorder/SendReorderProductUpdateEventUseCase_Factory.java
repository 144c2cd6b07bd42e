/*
 * Supplies SendReorderProductUpdateEventUseCase to Dagger from providers of a configuration
 * repository, a client repository and a qualified CoroutineDispatcher. Create or the constructor
 * stores them. Get resolves all three in turn and passes them to newInstance for construction.
 */
package com.dorvano.market.domain.usecase.reorder;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata leaves this binding unscoped; QualifierMetadata records the dispatcher
 * qualifier.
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
public final class SendReorderProductUpdateEventUseCase_Factory implements Factory<SendReorderProductUpdateEventUseCase> {
  // Each provider is stored as given and read on every get; none is checked for null here.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendReorderProductUpdateEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendReorderProductUpdateEventUseCase get() {
    // Providers are queried in the order configuration, client, dispatcher, and each get call
    // creates a new use case object.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendReorderProductUpdateEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendReorderProductUpdateEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  // Argument order matches the use case constructor; this path skips the providers entirely.
  public static SendReorderProductUpdateEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SendReorderProductUpdateEventUseCase(configurationRepository, clientRepository, coroutineDispatcher);
  }
}
