/*
 * Builds NearestBranchMapSharedViewModel from a GetNearestBranchListUseCase provider. create wraps
 * a provider in a factory, and newInstance builds a view model from a use case already in hand.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.GetNearestBranchListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearestBranchMapSharedViewModel_Factory implements Factory<NearestBranchMapSharedViewModel> {
  public final Provider<GetNearestBranchListUseCase> getNearestBranchListUseCaseProvider;

  public NearestBranchMapSharedViewModel_Factory(
      Provider<GetNearestBranchListUseCase> getNearestBranchListUseCaseProvider) {
    this.getNearestBranchListUseCaseProvider = getNearestBranchListUseCaseProvider;
  }

  @Override
  public NearestBranchMapSharedViewModel get() {
    // Nothing is cached. Each get asks the provider for a use case and builds a new view model, so
    // two calls give two instances.
    return newInstance(getNearestBranchListUseCaseProvider.get());
  }

  public static NearestBranchMapSharedViewModel_Factory create(
      Provider<GetNearestBranchListUseCase> getNearestBranchListUseCaseProvider) {
    return new NearestBranchMapSharedViewModel_Factory(getNearestBranchListUseCaseProvider);
  }

  public static NearestBranchMapSharedViewModel newInstance(
      GetNearestBranchListUseCase getNearestBranchListUseCase) {
    return new NearestBranchMapSharedViewModel(getNearestBranchListUseCase);
  }
}
