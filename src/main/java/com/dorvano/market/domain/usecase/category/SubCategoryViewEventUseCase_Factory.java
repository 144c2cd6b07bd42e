/*
 * Builds SubCategoryViewEventUseCase objects for Dagger from an analytics helper, a configuration
 * repository and a coroutine dispatcher, each held as a provider. create stores the providers
 * once. Each get call then resolves all three and passes them through newInstance, which callers
 * that already hold the three values can also use directly.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph needs a binding under this qualifier for the factory's inputs to resolve; an
 * unqualified dispatcher binding would not satisfy it.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class SubCategoryViewEventUseCase_Factory implements Factory<SubCategoryViewEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubCategoryViewEventUseCase_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubCategoryViewEventUseCase get() {
    // Every call asks each provider again and keeps no result, so with unscoped bindings each call
    // returns a separate use case. The three lookups run in argument order.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubCategoryViewEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubCategoryViewEventUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order here fixes the constructor call below; a mismatch would not compile,
   * because the three types differ.
   */
  public static SubCategoryViewEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new SubCategoryViewEventUseCase(analyticsHelper, configurationRepository, dispatcher);
  }
}
