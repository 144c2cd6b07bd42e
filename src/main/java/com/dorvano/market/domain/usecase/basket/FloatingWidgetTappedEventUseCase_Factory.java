/*
 * Creates FloatingWidgetTappedEventUseCase objects from providers of a configuration repository, a
 * client repository and a coroutine dispatcher. get() resolves them in that order and passes them
 * to newInstance, which calls the use case constructor. Each request therefore gives a new use
 * case, and the factory keeps only its provider fields.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped. The recorded qualifier must be bound in the graph.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FloatingWidgetTappedEventUseCase_Factory implements Factory<FloatingWidgetTappedEventUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Configuration comes before client here, unlike ConfirmBasketUseCase_Factory, where client is
   * first. Each factory's order follows its own use case constructor.
   */
  public FloatingWidgetTappedEventUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FloatingWidgetTappedEventUseCase get() {
    // A throwing provider ends the call before the remaining ones are asked.
    return newInstance(configurationRepositoryProvider.get(), clientRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static FloatingWidgetTappedEventUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FloatingWidgetTappedEventUseCase_Factory(configurationRepositoryProvider, clientRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct path for callers that already hold the three objects.
   */
  public static FloatingWidgetTappedEventUseCase newInstance(
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new FloatingWidgetTappedEventUseCase(configurationRepository, clientRepository, coroutineDispatcher);
  }
}
