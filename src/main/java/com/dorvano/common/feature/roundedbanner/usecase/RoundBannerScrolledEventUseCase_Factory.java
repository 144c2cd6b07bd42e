/*
 * Builds RoundBannerScrolledEventUseCase objects for Dagger using four providers: dispatcher,
 * client repository, configuration repository and analytics helper. Dagger supplies the providers
 * once via create or the constructor. Each get() resolves every provider a single time and
 * forwards the values to newInstance, which runs the use case constructor. No instance is
 * retained, so every get() gives a new use case, and whether dependencies are shared between use
 * cases depends on their bindings.
 */
package com.dorvano.common.feature.roundedbanner.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This metadata lists the IoDispatcher qualifier for this injection site, so the wiring component
 * needs a binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class RoundBannerScrolledEventUseCase_Factory implements Factory<RoundBannerScrolledEventUseCase> {
  /**
   * Providers are kept unresolved so each dependency is fetched at get() time, not when the
   * factory is built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RoundBannerScrolledEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RoundBannerScrolledEventUseCase get() {
    // Values reach newInstance in the order dispatcher, client, configuration, analytics. Because
    // the types differ, a wrong order cannot compile.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static RoundBannerScrolledEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RoundBannerScrolledEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Static builder for code that already has all four instances, with no providers involved.
   */
  public static RoundBannerScrolledEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper) {
    return new RoundBannerScrolledEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
  }
}
