/*
 * Builds PermissionPreferencesViewModel from providers of the get and update permission-preference
 * use cases. On each call, get takes one value from each provider and passes them, in constructor
 * order, to newInstance, which only calls the constructor. The factory keeps no state beyond the
 * two providers.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.GetPermissionPreferencesUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.UpdatePermissionPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionPreferencesViewModel_Factory implements Factory<PermissionPreferencesViewModel> {
  public final Provider<GetPermissionPreferencesUseCase> getUseCaseProvider;

  public final Provider<UpdatePermissionPreferencesUseCase> updateUseCaseProvider;

  public PermissionPreferencesViewModel_Factory(
      Provider<GetPermissionPreferencesUseCase> getUseCaseProvider,
      Provider<UpdatePermissionPreferencesUseCase> updateUseCaseProvider) {
    this.getUseCaseProvider = getUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public PermissionPreferencesViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared is up to them.
    return newInstance(getUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  public static PermissionPreferencesViewModel_Factory create(
      Provider<GetPermissionPreferencesUseCase> getUseCaseProvider,
      Provider<UpdatePermissionPreferencesUseCase> updateUseCaseProvider) {
    return new PermissionPreferencesViewModel_Factory(getUseCaseProvider, updateUseCaseProvider);
  }

  /**
   * Builds the view model directly from two dependencies a caller already holds.
   */
  public static PermissionPreferencesViewModel newInstance(
      GetPermissionPreferencesUseCase getUseCase, UpdatePermissionPreferencesUseCase updateUseCase) {
    return new PermissionPreferencesViewModel(getUseCase, updateUseCase);
  }
}
