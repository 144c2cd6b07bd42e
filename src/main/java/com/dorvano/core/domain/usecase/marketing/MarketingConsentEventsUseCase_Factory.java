/*
 * Supplies MarketingConsentEventsUseCase objects by resolving an AnalyticsHelper and a
 * ConfigurationRepository from stored providers and handing them to the use case constructor.
 * create() packages the two providers, get() turns them into live objects on every call, and
 * newInstance() performs only the constructor call.
 */
package com.dorvano.core.domain.usecase.marketing;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MarketingConsentEventsUseCase_Factory implements Factory<MarketingConsentEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketingConsentEventsUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketingConsentEventsUseCase get() {
    // A new use case is created on every get(). Whether the helper and repository are shared
    // between those use cases depends on how their own providers are scoped.
    return newInstance(analyticsHelperProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketingConsentEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketingConsentEventsUseCase_Factory(analyticsHelperProvider, configurationRepositoryProvider);
  }

  public static MarketingConsentEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository) {
    return new MarketingConsentEventsUseCase(analyticsHelper, configurationRepository);
  }
}
