/*
 * Builds NfcUploadImageUseCase instances that pair a CoroutineDispatcher with an NfcRepository.
 * The two providers are kept as fields and read only when get() runs, so creating the factory has
 * no effect on either dependency. Each get() returns a new use case.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase;

import com.dorvano.finance.gfkyc.dob.domain.repository.NfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class NfcUploadImageUseCase_Factory implements Factory<NfcUploadImageUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NfcRepository> nfcRepositoryProvider;

  public NfcUploadImageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> nfcRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.nfcRepositoryProvider = nfcRepositoryProvider;
  }

  @Override
  public NfcUploadImageUseCase get() {
    // Provider calls happen in argument order, dispatcher then repository, and newInstance
    // receives the values unchanged and without a null check.
    return newInstance(dispatcherProvider.get(), nfcRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static NfcUploadImageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> nfcRepositoryProvider) {
    return new NfcUploadImageUseCase_Factory(dispatcherProvider, nfcRepositoryProvider);
  }

  public static NfcUploadImageUseCase newInstance(CoroutineDispatcher dispatcher,
      NfcRepository nfcRepository) {
    return new NfcUploadImageUseCase(dispatcher, nfcRepository);
  }
}
