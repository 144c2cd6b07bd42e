/*
 * Builds DynamicCardResultEventUseCase objects for dependency injection from a coroutine
 * dispatcher, a ClientRepository, a ConfigurationRepository and an AnalyticsHelper. The
 * constructor or create keeps one Provider per dependency. A get call resolves all four providers
 * and forwards them to newInstance, which calls the use case constructor. @QualifierMetadata
 * records the qualifier that the injected dependencies are bound with.
 */
package com.dorvano.common.feature.dynamiccard.event;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class DynamicCardResultEventUseCase_Factory implements Factory<DynamicCardResultEventUseCase> {
  /**
   * The four provider fields are final and assigned once. A null value is accepted here and only
   * fails when get dereferences it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DynamicCardResultEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DynamicCardResultEventUseCase get() {
    // Evaluation runs left to right: dispatcher, client repository, configuration repository,
    // analytics helper. If one provider throws, the rest are skipped and nothing is built.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static DynamicCardResultEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DynamicCardResultEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * The parameters are forwarded positionally to the use case constructor, so their order must
   * match it. Every call yields a fresh object.
   */
  public static DynamicCardResultEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper) {
    return new DynamicCardResultEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
  }
}
