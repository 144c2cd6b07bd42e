/*
 * Assembles CommPermissionsEventsUseCase from four dependencies, each reached through its own
 * Provider: an AnalyticsHelper, a ConfigurationRepository, an EnvironmentRepository and a
 * ClientRepository. The constructor or create() stores the providers once. Each get() resolves all
 * four and hands them to newInstance(), which calls the use case constructor with them in that
 * same order. Unlike the other communication factories in this document, it takes no coroutine
 * dispatcher.
 */
package com.dorvano.core.domain.usecase.communication;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata entries are empty. There is no scope, so nothing is cached, and none of the four
 * dependencies has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommPermissionsEventsUseCase_Factory implements Factory<CommPermissionsEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public CommPermissionsEventsUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CommPermissionsEventsUseCase get() {
    // Providers are read left to right, analytics first and the client repository last. If any
    // provider's get() throws, the use case is not built and the exception reaches the caller.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get(), environmentRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static CommPermissionsEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CommPermissionsEventsUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider, environmentRepositoryProvider, clientRepositoryProvider);
  }

  // All four parameter types differ, so a call with arguments in the wrong order fails to compile
  // rather than wiring the wrong dependency.
  public static CommPermissionsEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository,
      EnvironmentRepository environmentRepository, ClientRepository clientRepository) {
    return new CommPermissionsEventsUseCase(analyticsHelper, configurationRepository, environmentRepository, clientRepository);
  }
}
