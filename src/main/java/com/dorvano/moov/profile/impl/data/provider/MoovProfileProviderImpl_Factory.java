/*
 * Builds MoovProfileProviderImpl objects by taking a ProfileRepository from its provider and
 * passing it to the constructor. get() asks the provider again on every call, so whether two
 * providers share a repository depends on that binding's scope.
 */
package com.dorvano.moov.profile.impl.data.provider;

import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovProfileProviderImpl_Factory implements Factory<MoovProfileProviderImpl> {
  /**
   * Read only inside get(), never at construction, so creating this factory resolves nothing.
   */
  public final Provider<ProfileRepository> repositoryProvider;

  public MoovProfileProviderImpl_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoovProfileProviderImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoovProfileProviderImpl_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new MoovProfileProviderImpl_Factory(repositoryProvider);
  }

  public static MoovProfileProviderImpl newInstance(ProfileRepository repository) {
    return new MoovProfileProviderImpl(repository);
  }
}
