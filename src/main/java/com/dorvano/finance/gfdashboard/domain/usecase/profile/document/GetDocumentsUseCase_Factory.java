/*
 * Supplies GetDocumentsUseCase instances built from the same two dependency types as the
 * document-detail use case: a coroutine dispatcher and a profile-document repository. create
 * stores the providers, and get resolves both on every call. newInstance builds the use case from
 * values that are already resolved.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.document;

import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileDocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the IO qualifier attached to one of the dependencies this factory injects.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetDocumentsUseCase_Factory implements Factory<GetDocumentsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProfileDocumentRepository> repositoryProvider;

  public GetDocumentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileDocumentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentsUseCase get() {
    // The dispatcher provider is asked first and the repository provider second, both before the
    // constructor runs.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetDocumentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileDocumentRepository> repositoryProvider) {
    return new GetDocumentsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetDocumentsUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileDocumentRepository repository) {
    return new GetDocumentsUseCase(dispatcher, repository);
  }
}
