/*
 * Builds ClearUnreadMessageInfoUseCase objects from a UserRepository that comes through a
 * Provider, and resolves the repository only when get() runs.
 */
package com.dorvano.getirtaxi.domain.usecase.chat;

import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearUnreadMessageInfoUseCase_Factory implements Factory<ClearUnreadMessageInfoUseCase> {
  // The provider is stored rather than resolved, so the repository is looked up again on every
  // get() call.
  public final Provider<UserRepository> userRepositoryProvider;

  public ClearUnreadMessageInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call builds a new use case, so two calls give two distinct objects whatever the provider
  // returns.
  @Override
  public ClearUnreadMessageInfoUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ClearUnreadMessageInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ClearUnreadMessageInfoUseCase_Factory(userRepositoryProvider);
  }

  // Static path that skips the providers, for callers that already hold a repository.
  public static ClearUnreadMessageInfoUseCase newInstance(UserRepository userRepository) {
    return new ClearUnreadMessageInfoUseCase(userRepository);
  }
}
