/*
 * Creates RoundBannerLoadedEventUseCase instances for Dagger from providers of a coroutine
 * dispatcher, the client repository, the configuration repository and the analytics helper. The
 * binding graph makes this factory once, by create or the constructor. Each later get() takes one
 * value from each provider and hands the four values to newInstance, which calls the use case
 * constructor. The factory keeps only the providers, so each request yields a new use case, and
 * dependency reuse comes from the provider bindings.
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
 * The IoDispatcher qualifier is listed as used by this injection site, so a binding under it must
 * be available to the component that wires this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class RoundBannerLoadedEventUseCase_Factory implements Factory<RoundBannerLoadedEventUseCase> {
  /**
   * Held lazily as providers; nothing is obtained until a use case is requested.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RoundBannerLoadedEventUseCase_Factory(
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
  public RoundBannerLoadedEventUseCase get() {
    // Each provider is read once per call, in constructor order. All four types are distinct, so a
    // reordering will not compile.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static RoundBannerLoadedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RoundBannerLoadedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case directly.
   */
  public static RoundBannerLoadedEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper) {
    return new RoundBannerLoadedEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
  }
}
