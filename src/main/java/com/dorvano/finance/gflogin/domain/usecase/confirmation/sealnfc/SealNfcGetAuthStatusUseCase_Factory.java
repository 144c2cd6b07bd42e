/*
 * Supplies SealNfcGetAuthStatusUseCase instances to Dagger from a CoroutineDispatcher and a
 * SealNfcRepository. create stores the providers, and get() reads both of them, the dispatcher and
 * then the repository. newInstance calls the use case constructor with the results, so repeated
 * get() calls give distinct use case objects.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc;

import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SealNfcGetAuthStatusUseCase_Factory implements Factory<SealNfcGetAuthStatusUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SealNfcRepository> repositoryProvider;

  /**
   * No null check is made on either provider, so a null one fails with a NullPointerException at
   * the first get().
   */
  public SealNfcGetAuthStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SealNfcGetAuthStatusUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SealNfcGetAuthStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    return new SealNfcGetAuthStatusUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that hold both dependencies bypass the providers.
   */
  public static SealNfcGetAuthStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      SealNfcRepository repository) {
    return new SealNfcGetAuthStatusUseCase(dispatcher, repository);
  }
}
