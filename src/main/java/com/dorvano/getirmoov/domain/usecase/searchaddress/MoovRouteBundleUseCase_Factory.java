/*
 * Gives Dagger MoovRouteBundleUseCase objects built from a single MoovUserRepository provider. The
 * provider is stored once. Each get resolves it and passes the repository to newInstance, which
 * calls the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress;

import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are listed and no scope is recorded, so any MoovUserRepository binding is used and
 * no instance is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRouteBundleUseCase_Factory implements Factory<MoovRouteBundleUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public MoovRouteBundleUseCase_Factory(Provider<MoovUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MoovRouteBundleUseCase get() {
    // Builds a new use case on every call from whatever the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static MoovRouteBundleUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider) {
    return new MoovRouteBundleUseCase_Factory(userRepositoryProvider);
  }

  public static MoovRouteBundleUseCase newInstance(MoovUserRepository userRepository) {
    return new MoovRouteBundleUseCase(userRepository);
  }
}
