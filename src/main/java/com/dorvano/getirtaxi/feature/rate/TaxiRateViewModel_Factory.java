/*
 * Builds TaxiRateViewModel instances for Dagger from four providers: resource helper, rate-details
 * getter, rate-details sender and analytics helper. create wraps the providers in a factory, get
 * resolves them, and newInstance performs the constructor call that both paths end in.
 */
package com.dorvano.getirtaxi.feature.rate;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirtaxi.domain.usecase.rate.GetRateDetailsUseCase;
import com.dorvano.getirtaxi.domain.usecase.rate.SendRateDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiRateViewModel_Factory implements Factory<TaxiRateViewModel> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<GetRateDetailsUseCase> getRateDetailsUseCaseProvider;

  public final Provider<SendRateDetailsUseCase> sendRateDetailsUseCaseProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiRateViewModel_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<GetRateDetailsUseCase> getRateDetailsUseCaseProvider,
      Provider<SendRateDetailsUseCase> sendRateDetailsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.getRateDetailsUseCaseProvider = getRateDetailsUseCaseProvider;
    this.sendRateDetailsUseCaseProvider = sendRateDetailsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Calls every provider anew on each invocation and passes the results to newInstance, so each
   * get() yields a new TaxiRateViewModel. Its collaborators are shared only if their providers are
   * scoped.
   */
  @Override
  public TaxiRateViewModel get() {
    return newInstance(resourceHelperProvider.get(), getRateDetailsUseCaseProvider.get(), sendRateDetailsUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only forwards to the constructor. The parameter order here must match the field assignments
   * for the right provider to reach each argument.
   */
  public static TaxiRateViewModel_Factory create(Provider<ResourceHelper> resourceHelperProvider,
      Provider<GetRateDetailsUseCase> getRateDetailsUseCaseProvider,
      Provider<SendRateDetailsUseCase> sendRateDetailsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiRateViewModel_Factory(resourceHelperProvider, getRateDetailsUseCaseProvider, sendRateDetailsUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Static constructor call that takes ready-made dependencies, usable without any provider. The
   * argument order must follow TaxiRateViewModel's constructor.
   */
  public static TaxiRateViewModel newInstance(ResourceHelper resourceHelper,
      GetRateDetailsUseCase getRateDetailsUseCase,
      SendRateDetailsUseCase sendRateDetailsUseCase, AnalyticsHelper analyticsHelper) {
    return new TaxiRateViewModel(resourceHelper, getRateDetailsUseCase, sendRateDetailsUseCase, analyticsHelper);
  }
}
