/*
 * Produces RoundBannerSeenEventUseCase for Dagger from providers of a coroutine dispatcher, the
 * client and configuration repositories, and the analytics helper. The component creates this
 * factory once through create or the constructor. Each get() then asks every provider for one
 * value and passes the four to newInstance, which calls the use case constructor. The factory
 * stores nothing but the providers, so each get() returns a fresh use case, and sharing of its
 * dependencies follows from how the providers are bound.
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
 * The metadata names the IoDispatcher qualifier as used at this injection site, so the component
 * wiring this factory must offer a binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class RoundBannerSeenEventUseCase_Factory implements Factory<RoundBannerSeenEventUseCase> {
  /**
   * Stored as providers so dependencies are fetched only when get() is called.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RoundBannerSeenEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RoundBannerSeenEventUseCase get() {
    // One value per provider, passed in constructor order. The distinct parameter types make an
    // order mismatch a compile error.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static RoundBannerSeenEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RoundBannerSeenEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Direct construction for callers that already hold the four dependencies.
   */
  public static RoundBannerSeenEventUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AnalyticsHelper analyticsHelper) {
    return new RoundBannerSeenEventUseCase(dispatcher, clientRepository, configurationRepository, analyticsHelper);
  }
}
