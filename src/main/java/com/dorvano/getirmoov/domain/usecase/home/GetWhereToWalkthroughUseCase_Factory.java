/*
 * Supplies the walkthrough use case to Dagger from a single user-repository provider. get resolves
 * the provider and passes the repository to newInstance, which constructs the use case. Unlike
 * most of the neighbouring factories, no dispatcher is injected here.
 */
package com.dorvano.getirmoov.domain.usecase.home;

import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because the only dependency carries no qualifier, and the scope
 * metadata is empty because the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWhereToWalkthroughUseCase_Factory implements Factory<GetWhereToWalkthroughUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public GetWhereToWalkthroughUseCase_Factory(
      Provider<MoovUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Resolves the repository on each call and returns a new use case.
  @Override
  public GetWhereToWalkthroughUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetWhereToWalkthroughUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider) {
    return new GetWhereToWalkthroughUseCase_Factory(userRepositoryProvider);
  }

  public static GetWhereToWalkthroughUseCase newInstance(MoovUserRepository userRepository) {
    return new GetWhereToWalkthroughUseCase(userRepository);
  }
}
