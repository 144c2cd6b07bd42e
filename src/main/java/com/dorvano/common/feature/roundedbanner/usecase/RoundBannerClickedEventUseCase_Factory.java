/*
 * Supplies RoundBannerClickedEventUseCase to Dagger from four providers: a coroutine dispatcher,
 * the client and configuration repositories, and the analytics helper. The component builds this
 * factory once, through create or the constructor. Every get() then reads each provider once and
 * passes the results to newInstance, which invokes the use case constructor. Nothing is cached
 * here, so each get() returns a new use case, and sharing of its dependencies depends on how the
 * providers are bound.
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
 * The metadata records that the IoDispatcher qualifier is used at this injection site, so the
 * component must have a binding under that qualifier when wiring the providers.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class RoundBannerClickedEventUseCase_Factory implements Factory<RoundBannerClickedEventUseCase> {
  /**
   * Providers are stored, not resolved; values are fetched only inside get().
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RoundBannerClickedEventUseCase_Factory(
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
  public RoundBannerClickedEventUseCase get() {
    // Arguments follow the constructor order: dispatcher, client, configuration, analytics. The
    // four types differ, so a mismatch is a compile error rather than a silent swap.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static RoundBannerClickedEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RoundBannerClickedEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Constructor path for callers that already hold all four dependencies.
   */
  public static RoundBannerClickedEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper) {
    return new RoundBannerClickedEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
  }
}
