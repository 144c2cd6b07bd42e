/*
 * Builds AgreementEventsUseCase instances for the dependency graph. get pulls an analytics helper,
 * an agreement helper and the bottom sheet config repository from their providers and hands them
 * to newInstance, which calls the constructor. create only wraps the providers. With no scope
 * recorded and newInstance called on every get, each call produces a separate use case, while
 * sharing of the helpers depends on how their own bindings are scoped.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;
import com.dorvano.bottomsheets.helper.AgreementHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementEventsUseCase_Factory implements Factory<AgreementEventsUseCase> {
  /**
   * Each of the three providers is read once per get call.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AgreementHelper> agreementHelperProvider;

  public final Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider;

  public AgreementEventsUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AgreementHelper> agreementHelperProvider,
      Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.agreementHelperProvider = agreementHelperProvider;
    this.bottomSheetConfigRepositoryProvider = bottomSheetConfigRepositoryProvider;
  }

  @Override
  public AgreementEventsUseCase get() {
    // Argument order must match newInstance's parameters: analytics helper, agreement helper, then
    // config repository.
    return newInstance(analyticsHelperProvider.get(), agreementHelperProvider.get(), bottomSheetConfigRepositoryProvider.get());
  }

  public static AgreementEventsUseCase_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AgreementHelper> agreementHelperProvider,
      Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider) {
    return new AgreementEventsUseCase_Factory(analyticsHelperProvider, agreementHelperProvider, bottomSheetConfigRepositoryProvider);
  }

  /**
   * Usable directly when all three dependencies are already at hand, bypassing the providers.
   */
  public static AgreementEventsUseCase newInstance(AnalyticsHelper analyticsHelper,
      AgreementHelper agreementHelper,
      BottomSheetConfigRepository bottomSheetConfigRepository) {
    return new AgreementEventsUseCase(analyticsHelper, agreementHelper, bottomSheetConfigRepository);
  }
}
