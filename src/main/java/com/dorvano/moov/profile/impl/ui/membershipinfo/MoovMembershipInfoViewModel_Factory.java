/*
 * Builds MoovMembershipInfoViewModel instances from a ProfileRepository provider. get() reads the
 * provider and hands the repository to newInstance, which only calls the constructor.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovMembershipInfoViewModel_Factory implements Factory<MoovMembershipInfoViewModel> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public MoovMembershipInfoViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MoovMembershipInfoViewModel get() {
    // The provider is read on every get() call, so each new ViewModel receives the repository that
    // the provider returns at that moment.
    return newInstance(profileRepositoryProvider.get());
  }

  public static MoovMembershipInfoViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MoovMembershipInfoViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Lets callers build the ViewModel from a repository they already hold, without going through a
   * provider.
   */
  public static MoovMembershipInfoViewModel newInstance(ProfileRepository profileRepository) {
    return new MoovMembershipInfoViewModel(profileRepository);
  }
}
