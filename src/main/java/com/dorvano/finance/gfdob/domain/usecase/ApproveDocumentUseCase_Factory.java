/*
 * Builds ApproveDocumentUseCase objects from an IO-qualified CoroutineDispatcher and a
 * DocumentRepository obtained through Providers. create() stores the providers, get() resolves the
 * dispatcher and then the repository on each call, and newInstance passes them to the use case
 * constructor in that order.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.DocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ApproveDocumentUseCase_Factory implements Factory<ApproveDocumentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Final and set once in the constructor, so the same provider serves every get() call for the
   * factory's lifetime.
   */
  public final Provider<DocumentRepository> documentRepositoryProvider;

  public ApproveDocumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DocumentRepository> documentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public ApproveDocumentUseCase get() {
    // Returns a new use case on every call; the factory holds no built instance.
    return newInstance(dispatcherProvider.get(), documentRepositoryProvider.get());
  }

  public static ApproveDocumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new ApproveDocumentUseCase_Factory(dispatcherProvider, documentRepositoryProvider);
  }

  public static ApproveDocumentUseCase newInstance(CoroutineDispatcher dispatcher,
      DocumentRepository documentRepository) {
    return new ApproveDocumentUseCase(dispatcher, documentRepository);
  }
}
