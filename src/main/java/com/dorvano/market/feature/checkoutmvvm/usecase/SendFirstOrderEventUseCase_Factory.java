/*
 * Supplies SendFirstOrderEventUseCase instances to the dependency graph from four providers:
 * dispatcher, client repository, configuration repository and analytics repository. It is the only
 * factory here that injects an analytics repository. Each get() reads the four providers once and
 * passes their values through newInstance to the use case constructor. With no caching, repeated
 * calls return different instances.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AnalyticsRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope marks the binding as unscoped. The listed qualifier must have a matching binding
 * for the constructor parameter that carries it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFirstOrderEventUseCase_Factory implements Factory<SendFirstOrderEventUseCase> {
  // The dispatcher is read on every get() and goes first to the constructor.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // The analytics repository is the last constructor argument, after the configuration repository.
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SendFirstOrderEventUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SendFirstOrderEventUseCase get() {
    // Each provider is queried once, in the order dispatcher, client, configuration, analytics, as
    // the constructor expects.
    return newInstance(coroutineDispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  // This forwards its providers unchanged to the constructor.
  public static SendFirstOrderEventUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SendFirstOrderEventUseCase_Factory(coroutineDispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsRepositoryProvider);
  }

  // Lets callers construct the use case from objects they already hold, with no provider lookups.
  public static SendFirstOrderEventUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsRepository analyticsRepository) {
    return new SendFirstOrderEventUseCase(coroutineDispatcher, clientRepository, configurationRepository, analyticsRepository);
  }
}
