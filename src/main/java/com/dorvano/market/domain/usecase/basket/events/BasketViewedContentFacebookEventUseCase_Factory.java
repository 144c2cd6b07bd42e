/*
 * Supplies the viewed-content event use case from the same three providers as the added-to-cart
 * factory: client repository, configuration repository and coroutine dispatcher. get() resolves
 * them in that order and builds a new use case through newInstance on each call. Because it is a
 * Provider, it can fill the viewed-content slot of the update-basket factory.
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
public final class BasketViewedContentFacebookEventUseCase_Factory implements Factory<BasketViewedContentFacebookEventUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers in the order client, configuration, dispatcher and resolves none of them
  // yet.
  public BasketViewedContentFacebookEventUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Three Provider.get() calls per invocation, made left to right. If the configuration provider
  // throws, the client provider has already been called and nothing is built.
  @Override
  public BasketViewedContentFacebookEventUseCase get() {
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static BasketViewedContentFacebookEventUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BasketViewedContentFacebookEventUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  // Builds the use case directly from resolved objects in the same order as get(), checking
  // nothing.
  public static BasketViewedContentFacebookEventUseCase newInstance(
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new BasketViewedContentFacebookEventUseCase(clientRepository, configurationRepository, coroutineDispatcher);
  }
}
