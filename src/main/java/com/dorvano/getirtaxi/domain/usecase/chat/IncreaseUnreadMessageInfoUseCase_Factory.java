/*
 * Creates IncreaseUnreadMessageInfoUseCase objects from a single UserRepository provider, with the
 * same shape and dependency as the clear-unread factory.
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
public final class IncreaseUnreadMessageInfoUseCase_Factory implements Factory<IncreaseUnreadMessageInfoUseCase> {
  // Resolved lazily, so nothing is fetched until get() runs.
  public final Provider<UserRepository> userRepositoryProvider;

  public IncreaseUnreadMessageInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Builds a new instance per call and caches no result, so callers who want one shared use case
  // must keep their own reference.
  @Override
  public IncreaseUnreadMessageInfoUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  // Static entry point that wraps the provider without resolving it.
  public static IncreaseUnreadMessageInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IncreaseUnreadMessageInfoUseCase_Factory(userRepositoryProvider);
  }

  public static IncreaseUnreadMessageInfoUseCase newInstance(UserRepository userRepository) {
    return new IncreaseUnreadMessageInfoUseCase(userRepository);
  }
}
