/*
 * Builds GetDocumentDetailUseCase objects for injection from a coroutine dispatcher and a
 * profile-document repository. The providers passed to create or the constructor are held in two
 * final fields. get reads both and forwards the values to newInstance, which calls the use case
 * constructor in the same argument order.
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
 * No scope is recorded, so no caching applies at this level and each get yields a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetDocumentDetailUseCase_Factory implements Factory<GetDocumentDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProfileDocumentRepository> repositoryProvider;

  public GetDocumentDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileDocumentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetDocumentDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileDocumentRepository> repositoryProvider) {
    return new GetDocumentDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The parameter order matches the use case constructor: dispatcher first, repository second.
   */
  public static GetDocumentDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileDocumentRepository repository) {
    return new GetDocumentDetailUseCase(dispatcher, repository);
  }
}
