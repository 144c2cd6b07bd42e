/*
 * Creates AddressUnknownViewEventsUseCase objects by pulling an analytics helper, a configuration
 * repository and a coroutine dispatcher from three providers. create only stores the providers.
 * Each get call asks every provider for a value and passes the values to newInstance, which calls
 * the constructor. The qualifier metadata records that the dispatcher is bound under a qualifier
 * annotation.
 */
package com.dorvano.core.domain.usecase.addresswelcome;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class AddressUnknownViewEventsUseCase_Factory implements Factory<AddressUnknownViewEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This provider is resolved on each get call rather than at construction, so the dispatcher is
   * looked up only when a use case is built.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddressUnknownViewEventsUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddressUnknownViewEventsUseCase get() {
    // The argument order must match the constructor: analytics helper, then configuration
    // repository, then dispatcher.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddressUnknownViewEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddressUnknownViewEventsUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * This static path skips the providers, so callers can build the use case directly from
   * instances they already hold.
   */
  public static AddressUnknownViewEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new AddressUnknownViewEventsUseCase(analyticsHelper, configurationRepository, dispatcher);
  }
}
