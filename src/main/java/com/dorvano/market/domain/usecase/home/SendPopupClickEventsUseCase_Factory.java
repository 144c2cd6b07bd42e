/*
 * Creates SendPopupClickEventsUseCase objects from five dependencies: a market repository
 * provider, a configuration repository, an analytics helper, a common helper and a qualified
 * coroutine dispatcher. create captures the five providers in a factory. The injector calls get
 * each time it needs a use case, and get resolves the providers in field order and forwards the
 * values to newInstance. Nothing is cached between calls, so each get returns a separate use case.
 */
package com.dorvano.market.domain.usecase.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
public final class SendPopupClickEventsUseCase_Factory implements Factory<SendPopupClickEventsUseCase> {
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Like every field here, this one is final and public, set once by the constructor and never
   * reassigned.
   */
  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendPopupClickEventsUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendPopupClickEventsUseCase get() {
    // The five get calls are evaluated left to right. An exception from any provider surfaces from
    // this method, and no partly built use case is left behind.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get(), commonHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendPopupClickEventsUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendPopupClickEventsUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, analyticsHelperProvider, commonHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Adding a dependency means changing the constructor, this method, create, get and the fields
   * together, keeping one order throughout.
   */
  public static SendPopupClickEventsUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper,
      CommonHelper commonHelper, CoroutineDispatcher coroutineDispatcher) {
    return new SendPopupClickEventsUseCase(marketRepositoryProvider, configurationRepository, analyticsHelper, commonHelper, coroutineDispatcher);
  }
}
