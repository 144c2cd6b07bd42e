/*
 * Produces GetUnreadChatMessageInfoUseCase objects from a UserRepository and a
 * CoroutineDispatcher, both drawn from providers at get() time. The metadata records the
 * IoDispatcher qualifier among the dependencies.
 */
package com.dorvano.getirtaxi.domain.usecase.chat;

import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnreadChatMessageInfoUseCase_Factory implements Factory<GetUnreadChatMessageInfoUseCase> {
  // The provider type matches the one in the clear and increase unread-message factories, but
  // whether they share one repository instance depends on the binding behind it.
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetUnreadChatMessageInfoUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Builds a new use case per call, resolving the repository before the dispatcher; if either
  // provider throws, the exception propagates out of get() and nothing is built.
  @Override
  public GetUnreadChatMessageInfoUseCase get() {
    return newInstance(userRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetUnreadChatMessageInfoUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetUnreadChatMessageInfoUseCase_Factory(userRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetUnreadChatMessageInfoUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetUnreadChatMessageInfoUseCase(userRepository, coroutineDispatcher);
  }
}
