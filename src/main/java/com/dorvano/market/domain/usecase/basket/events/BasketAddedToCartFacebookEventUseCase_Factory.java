/*
 * Supplies the added-to-cart event use case from three providers: a client repository, a
 * configuration repository and a coroutine dispatcher. Each get() resolves the three in that order
 * and hands them to newInstance, so every call returns a new use case. Because it is a Provider,
 * this factory can fill the matching slot of the update-basket factory.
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
public final class BasketAddedToCartFacebookEventUseCase_Factory implements Factory<BasketAddedToCartFacebookEventUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Keeps the three providers unresolved. The order client, configuration, dispatcher differs from
  // the redirection-checkout and created-basket factories, which put configuration first, so
  // copying arguments between them needs care.
  public BasketAddedToCartFacebookEventUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves the client repository, then the configuration repository, then the dispatcher. An
  // exception from any of them stops construction and reaches the caller.
  @Override
  public BasketAddedToCartFacebookEventUseCase get() {
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static BasketAddedToCartFacebookEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BasketAddedToCartFacebookEventUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Skips the providers and passes ready objects straight to the use case constructor in the same
  // order, with no null checks.
  public static BasketAddedToCartFacebookEventUseCase newInstance(
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new BasketAddedToCartFacebookEventUseCase(clientRepository, configurationRepository, coroutineDispatcher);
  }
}
