/*
 * Builds MarketingConsentEventsUseCase instances from an analytics helper provider and a config
 * repository provider. create wraps the two providers, and each get call reads them and passes the
 * values to newInstance, which calls the constructor. Unlike its neighbours it takes no
 * dispatcher, and every get still returns a new instance because nothing is stored.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketingConsentEventsUseCase_Factory implements Factory<MarketingConsentEventsUseCase> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<BottomSheetConfigRepository> configRepositoryProvider;

  public MarketingConsentEventsUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
                                               Provider<BottomSheetConfigRepository> configRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MarketingConsentEventsUseCase get() {
    // The helper is read before the config repository, following the constructor's parameter
    // order.
    return newInstance(analyticsHelperProvider.get(), configRepositoryProvider.get());
  }

  public static MarketingConsentEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BottomSheetConfigRepository> configRepositoryProvider) {
    return new MarketingConsentEventsUseCase_Factory(analyticsHelperProvider, configRepositoryProvider);
  }

  public static MarketingConsentEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
                                                          BottomSheetConfigRepository configRepository) {
    return new MarketingConsentEventsUseCase(analyticsHelper, configRepository);
  }
}
