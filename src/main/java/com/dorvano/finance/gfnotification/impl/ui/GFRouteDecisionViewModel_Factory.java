/*
 * Creates GFRouteDecisionViewModel instances for Dagger from a single provider of
 * PNStatusUpdateUseCase. get() resolves the use case and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.dorvano.finance.gfnotification.impl.ui;

import com.dorvano.finance.gfnotification.impl.domain.usecase.PNStatusUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFRouteDecisionViewModel_Factory implements Factory<GFRouteDecisionViewModel> {
  public final Provider<PNStatusUpdateUseCase> pnStatusUpdateUseCaseProvider;

  public GFRouteDecisionViewModel_Factory(
      Provider<PNStatusUpdateUseCase> pnStatusUpdateUseCaseProvider) {
    this.pnStatusUpdateUseCaseProvider = pnStatusUpdateUseCaseProvider;
  }

  @Override
  public GFRouteDecisionViewModel get() {
    // The use case is fetched on each call, so whether view models share one instance depends on
    // that binding's scope.
    return newInstance(pnStatusUpdateUseCaseProvider.get());
  }

  public static GFRouteDecisionViewModel_Factory create(
      Provider<PNStatusUpdateUseCase> pnStatusUpdateUseCaseProvider) {
    return new GFRouteDecisionViewModel_Factory(pnStatusUpdateUseCaseProvider);
  }

  public static GFRouteDecisionViewModel newInstance(PNStatusUpdateUseCase pnStatusUpdateUseCase) {
    return new GFRouteDecisionViewModel(pnStatusUpdateUseCase);
  }
}
