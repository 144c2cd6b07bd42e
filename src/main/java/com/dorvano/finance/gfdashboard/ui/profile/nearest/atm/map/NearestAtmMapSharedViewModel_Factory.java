/*
 * Builds NearestAtmMapSharedViewModel instances, each taking a GetNearestAtmListUseCase from the
 * held provider. get resolves the provider on every call and delegates to newInstance, so each
 * call yields a new view model. The static create and newInstance let wiring code build the
 * factory or the view model without an existing instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.GetNearestAtmListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearestAtmMapSharedViewModel_Factory implements Factory<NearestAtmMapSharedViewModel> {
  public final Provider<GetNearestAtmListUseCase> getNearestAtmListUseCaseProvider;

  public NearestAtmMapSharedViewModel_Factory(
      Provider<GetNearestAtmListUseCase> getNearestAtmListUseCaseProvider) {
    this.getNearestAtmListUseCaseProvider = getNearestAtmListUseCaseProvider;
  }

  @Override
  public NearestAtmMapSharedViewModel get() {
    return newInstance(getNearestAtmListUseCaseProvider.get());
  }

  public static NearestAtmMapSharedViewModel_Factory create(
      Provider<GetNearestAtmListUseCase> getNearestAtmListUseCaseProvider) {
    return new NearestAtmMapSharedViewModel_Factory(getNearestAtmListUseCaseProvider);
  }

  public static NearestAtmMapSharedViewModel newInstance(
      GetNearestAtmListUseCase getNearestAtmListUseCase) {
    // The use case is passed straight to the constructor, with no other setup.
    return new NearestAtmMapSharedViewModel(getNearestAtmListUseCase);
  }
}
