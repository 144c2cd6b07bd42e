/*
 * Builds ProfileSupportDetailViewModel for Dagger. get pulls a use case from the stored provider
 * and hands it to newInstance, which calls the constructor. Each call to create wraps a provider
 * in a new factory.
 */
package com.dorvano.finance.gfdashboard.ui.profile.support.detail;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.support.ProfileSupportDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSupportDetailViewModel_Factory implements Factory<ProfileSupportDetailViewModel> {
  public final Provider<ProfileSupportDetailUseCase> profileSupportDetailUseCaseProvider;

  public ProfileSupportDetailViewModel_Factory(
      Provider<ProfileSupportDetailUseCase> profileSupportDetailUseCaseProvider) {
    this.profileSupportDetailUseCaseProvider = profileSupportDetailUseCaseProvider;
  }

  @Override
  public ProfileSupportDetailViewModel get() {
    // Each get asks the provider again and returns a new view model.
    return newInstance(profileSupportDetailUseCaseProvider.get());
  }

  public static ProfileSupportDetailViewModel_Factory create(
      Provider<ProfileSupportDetailUseCase> profileSupportDetailUseCaseProvider) {
    return new ProfileSupportDetailViewModel_Factory(profileSupportDetailUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without any
   * provider.
   */
  public static ProfileSupportDetailViewModel newInstance(
      ProfileSupportDetailUseCase profileSupportDetailUseCase) {
    return new ProfileSupportDetailViewModel(profileSupportDetailUseCase);
  }
}
