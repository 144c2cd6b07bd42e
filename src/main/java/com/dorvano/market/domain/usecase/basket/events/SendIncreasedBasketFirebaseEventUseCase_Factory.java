/*
 * Supplies the Firebase increased-basket event use case from three providers: client repository,
 * configuration repository and coroutine dispatcher. The constructor stores them, get() resolves
 * them in that order and newInstance calls the use case constructor, giving a new instance on
 * every call. The update-basket factory takes a provider of this use case as its ninth argument.
 */
package com.dorvano.market.domain.usecase.basket.events;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendIncreasedBasketFirebaseEventUseCase_Factory implements Factory<SendIncreasedBasketFirebaseEventUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Keeps the providers unresolved in the order client, configuration, dispatcher.
  public SendIncreasedBasketFirebaseEventUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves client, configuration and dispatcher left to right. If any provider throws, the
  // exception reaches the caller and nothing is built.
  @Override
  public SendIncreasedBasketFirebaseEventUseCase get() {
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendIncreasedBasketFirebaseEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendIncreasedBasketFirebaseEventUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Passes resolved objects by position to the use case constructor, bypassing the providers.
  public static SendIncreasedBasketFirebaseEventUseCase newInstance(
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SendIncreasedBasketFirebaseEventUseCase(clientRepository, configurationRepository, coroutineDispatcher);
  }
}
