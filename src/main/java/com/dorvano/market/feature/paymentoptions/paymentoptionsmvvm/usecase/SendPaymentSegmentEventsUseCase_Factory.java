/*
 * Constructs SendPaymentSegmentEventsUseCase from a coroutine dispatcher, an AnalyticsHelper and a
 * configuration repository, all reached through Providers. Unlike the other event factories in
 * this package, it takes an analytics helper and no client repository. create stores the
 * providers. get resolves each one per call and hands them to newInstance, which calls the
 * constructor, so no instance is kept between calls.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.analytics.helper.AnalyticsHelper;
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
public final class SendPaymentSegmentEventsUseCase_Factory implements Factory<SendPaymentSegmentEventsUseCase> {
  /**
   * Filled with the dispatcher picked by the qualifier in QualifierMetadata, as in the other event
   * factories.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SendPaymentSegmentEventsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendPaymentSegmentEventsUseCase get() {
    // If any provider throws, the exception leaves get before the constructor runs, so no partly
    // built use case is returned.
    return newInstance(dispatcherProvider.get(), analyticsHelperProvider.get(), configurationRepositoryProvider.get());
  }

  public static SendPaymentSegmentEventsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendPaymentSegmentEventsUseCase_Factory(dispatcherProvider, analyticsHelperProvider, configurationRepositoryProvider);
  }

  public static SendPaymentSegmentEventsUseCase newInstance(CoroutineDispatcher dispatcher,
      AnalyticsHelper analyticsHelper, ConfigurationRepository configurationRepository) {
    return new SendPaymentSegmentEventsUseCase(dispatcher, analyticsHelper, configurationRepository);
  }
}
