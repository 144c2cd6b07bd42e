/*
 * Builds GetReferAFriendDetailsUseCaseImpl objects from a repository and a coroutine dispatcher.
 * Each is fetched from its own provider on every get() call and passed to the constructor through
 * newInstance. The QualifierMetadata entry records that an injected dependency here carries the
 * IODispatcher qualifier, so the wiring must bind that qualified type.
 */
package com.dorvano.moov.referafriend.impl.domain.usecase;

import com.dorvano.moov.referafriend.impl.domain.repository.ReferAFriendRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class GetReferAFriendDetailsUseCaseImpl_Factory implements Factory<GetReferAFriendDetailsUseCaseImpl> {
  public final Provider<ReferAFriendRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReferAFriendDetailsUseCaseImpl_Factory(
      Provider<ReferAFriendRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReferAFriendDetailsUseCaseImpl get() {
    // The repository is fetched before the dispatcher, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetReferAFriendDetailsUseCaseImpl_Factory create(
      Provider<ReferAFriendRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReferAFriendDetailsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This is the direct construction path. Arguments must stay in repository-then-dispatcher order
   * to match the constructor, and each call returns a new use case.
   */
  public static GetReferAFriendDetailsUseCaseImpl newInstance(
      ReferAFriendRepository repository, CoroutineDispatcher dispatcher) {
    return new GetReferAFriendDetailsUseCaseImpl(repository, dispatcher);
  }
}
