/*
 * Builds GetTutorialsUseCaseImpl from a repository and a coroutine dispatcher. get resolves both
 * providers anew on each call and forwards the values, in constructor order, to newInstance.
 * Callers that already hold ready values can call newInstance directly. No scope is recorded, so
 * every request yields a new use case.
 */
package com.dorvano.moov.tutorial.impl.domain.usecase;

import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTutorialsUseCaseImpl_Factory implements Factory<GetTutorialsUseCaseImpl> {
  public final Provider<TutorialRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTutorialsUseCaseImpl_Factory(Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTutorialsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTutorialsUseCaseImpl_Factory create(
      Provider<TutorialRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTutorialsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it bypasses the providers and matches the
   * constructor's parameter order.
   */
  public static GetTutorialsUseCaseImpl newInstance(TutorialRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetTutorialsUseCaseImpl(repository, dispatcher);
  }
}
