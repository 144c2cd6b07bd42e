/*
 * Builds SeeAllCardsViewModel from a DashboardMainCardsUseCase. create wraps a provider in a
 * factory. get pulls the use case from that provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import com.dorvano.finance.gfcards.domain.usecase.DashboardMainCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeeAllCardsViewModel_Factory implements Factory<SeeAllCardsViewModel> {
  public final Provider<DashboardMainCardsUseCase> dashboardMainCardsUseCaseProvider;

  public SeeAllCardsViewModel_Factory(
      Provider<DashboardMainCardsUseCase> dashboardMainCardsUseCaseProvider) {
    this.dashboardMainCardsUseCaseProvider = dashboardMainCardsUseCaseProvider;
  }

  @Override
  public SeeAllCardsViewModel get() {
    // Queries the provider on every call, so two get calls give two distinct view models; whether
    // they share one use case depends on the provider.
    return newInstance(dashboardMainCardsUseCaseProvider.get());
  }

  public static SeeAllCardsViewModel_Factory create(
      Provider<DashboardMainCardsUseCase> dashboardMainCardsUseCaseProvider) {
    return new SeeAllCardsViewModel_Factory(dashboardMainCardsUseCaseProvider);
  }

  public static SeeAllCardsViewModel newInstance(
      DashboardMainCardsUseCase dashboardMainCardsUseCase) {
    // Static path that skips the provider: the caller passes the use case directly.
    return new SeeAllCardsViewModel(dashboardMainCardsUseCase);
  }
}
