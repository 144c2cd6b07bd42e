/*
 * Creates SendAutoCompleteShownEventUseCase instances from three injected providers: the analytics
 * helper, the configuration repository and a qualified coroutine dispatcher. get() takes one value
 * from each provider, in that order, and newInstance passes them to the use case constructor.
 * create and the public constructor are interchangeable ways to build the factory before get() is
 * called.
 */
package com.dorvano.market.domain.usecase.search;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the binding tagged with the qualifier named here; the empty scope metadata
 * means no instance is reused by this factory.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class SendAutoCompleteShownEventUseCase_Factory implements Factory<SendAutoCompleteShownEventUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The providers are stored without null checks. A null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public SendAutoCompleteShownEventUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SendAutoCompleteShownEventUseCase get() {
    // Three provider lookups run per call, analytics helper first, then configuration, then
    // dispatcher. Any failure in one lookup stops construction before the later lookups run.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendAutoCompleteShownEventUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendAutoCompleteShownEventUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider, coroutineDispatcherProvider);
  }

  public static SendAutoCompleteShownEventUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository, CoroutineDispatcher coroutineDispatcher) {
    return new SendAutoCompleteShownEventUseCase(analyticsHelper, configurationRepository, coroutineDispatcher);
  }
}
