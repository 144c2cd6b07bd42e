/*
 * Produces NfcSaveVideoBankingInfoUseCase objects from a CoroutineDispatcher and an NfcRepository
 * held behind providers. Nothing is resolved when the factory is made. get() fetches both values,
 * dispatcher first, and constructs a fresh use case each time through newInstance.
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
public final class NfcSaveVideoBankingInfoUseCase_Factory implements Factory<NfcSaveVideoBankingInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NfcRepository> nfcRepositoryProvider;

  public NfcSaveVideoBankingInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> nfcRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.nfcRepositoryProvider = nfcRepositoryProvider;
  }

  @Override
  public NfcSaveVideoBankingInfoUseCase get() {
    // No instance is retained between calls, so each caller of get() gets its own use case, while
    // any sharing of the repository rests with its provider.
    return newInstance(dispatcherProvider.get(), nfcRepositoryProvider.get());
  }

  public static NfcSaveVideoBankingInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> nfcRepositoryProvider) {
    return new NfcSaveVideoBankingInfoUseCase_Factory(dispatcherProvider, nfcRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static NfcSaveVideoBankingInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      NfcRepository nfcRepository) {
    return new NfcSaveVideoBankingInfoUseCase(dispatcher, nfcRepository);
  }
}
