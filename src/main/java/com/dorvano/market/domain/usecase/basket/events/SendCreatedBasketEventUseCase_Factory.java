/*
 * Supplies the created-basket event use case from four providers: the configuration repository,
 * the client repository, a store repository and a coroutine dispatcher. get() resolves the four in
 * that order and passes them through newInstance, so every call returns a new use case. Of the
 * factories shown, it is the only one that takes a StoreRepository.
 */
package com.dorvano.market.domain.usecase.basket.events;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;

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
public final class SendCreatedBasketEventUseCase_Factory implements Factory<SendCreatedBasketEventUseCase> {
  // Fields follow constructor order, configuration before client, as in the redirection-checkout
  // factory.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<StoreRepository> storeRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only records the providers. Nothing is resolved until get() is called.
  public SendCreatedBasketEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Makes four Provider.get() calls in field order and then one constructor call. An exception
  // from any provider propagates and no use case is created.
  @Override
  public SendCreatedBasketEventUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), storeRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Works the same as the constructor and returns a new factory around the same four providers.
  public static SendCreatedBasketEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendCreatedBasketEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, storeRepositoryProvider, coroutineDispatcherProvider);
  }

  // Skips the providers, taking configuration, client, store repository and dispatcher directly in
  // constructor order.
  public static SendCreatedBasketEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      StoreRepository storeRepository, CoroutineDispatcher coroutineDispatcher) {
    return new SendCreatedBasketEventUseCase(configurationRepository, clientRepository, storeRepository, coroutineDispatcher);
  }
}
