/*
 * Builds ProfileSupportListViewModel for Dagger. get takes a use case from the stored provider and
 * passes it to newInstance, which calls the constructor. create returns a new factory around the
 * given provider.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.list;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.support.ProfileSupportListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSupportListViewModel_Factory implements Factory<ProfileSupportListViewModel> {
  public final Provider<ProfileSupportListUseCase> profileSupportListUseCaseProvider;

  public ProfileSupportListViewModel_Factory(
      Provider<ProfileSupportListUseCase> profileSupportListUseCaseProvider) {
    this.profileSupportListUseCaseProvider = profileSupportListUseCaseProvider;
  }

  @Override
  public ProfileSupportListViewModel get() {
    // Every get asks the provider afresh and yields a new view model.
    return newInstance(profileSupportListUseCaseProvider.get());
  }

  public static ProfileSupportListViewModel_Factory create(
      Provider<ProfileSupportListUseCase> profileSupportListUseCaseProvider) {
    return new ProfileSupportListViewModel_Factory(profileSupportListUseCaseProvider);
  }

  /**
   * Static, so code already holding a use case can build the view model directly.
   */
  public static ProfileSupportListViewModel newInstance(
      ProfileSupportListUseCase profileSupportListUseCase) {
    return new ProfileSupportListViewModel(profileSupportListUseCase);
  }
}
