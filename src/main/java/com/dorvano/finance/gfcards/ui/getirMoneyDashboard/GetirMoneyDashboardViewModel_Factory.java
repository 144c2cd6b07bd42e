/*
 * Builds GetirMoneyDashboardViewModel objects. get pulls a GetirMoneyDashboardInfoUseCase from the
 * stored provider on every call and hands it to newInstance, so each call returns a new view
 * model.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard;

import com.dorvano.finance.gfcards.domain.usecase.GetirMoneyDashboardInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetirMoneyDashboardViewModel_Factory implements Factory<GetirMoneyDashboardViewModel> {
  /**
   * The provider is kept instead of a use case so that each get asks it again; whether that yields
   * a shared use case depends on how the use case is bound.
   */
  public final Provider<GetirMoneyDashboardInfoUseCase> useCaseProvider;

  public GetirMoneyDashboardViewModel_Factory(
      Provider<GetirMoneyDashboardInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetirMoneyDashboardViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Does the same as the constructor and stores the given provider unchanged.
   */
  public static GetirMoneyDashboardViewModel_Factory create(
      Provider<GetirMoneyDashboardInfoUseCase> useCaseProvider) {
    return new GetirMoneyDashboardViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without any provider.
   */
  public static GetirMoneyDashboardViewModel newInstance(GetirMoneyDashboardInfoUseCase useCase) {
    return new GetirMoneyDashboardViewModel(useCase);
  }
}
