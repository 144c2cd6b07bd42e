/*
 * Supplies SealNfcCreateAuthUseCase instances to Dagger, built from a CoroutineDispatcher and a
 * SealNfcRepository. It has the same shape as the other SealNfc factories here and differs only in
 * the use case type it produces. Both providers are stored untouched and read on each get(), the
 * dispatcher first, so each call produces a separate use case.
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
public final class SealNfcCreateAuthUseCase_Factory implements Factory<SealNfcCreateAuthUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SealNfcRepository> repositoryProvider;

  public SealNfcCreateAuthUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SealNfcCreateAuthUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving them.
   */
  public static SealNfcCreateAuthUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SealNfcRepository> repositoryProvider) {
    return new SealNfcCreateAuthUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Calls the constructor with the instances exactly as passed.
   */
  public static SealNfcCreateAuthUseCase newInstance(CoroutineDispatcher dispatcher,
      SealNfcRepository repository) {
    return new SealNfcCreateAuthUseCase(dispatcher, repository);
  }
}
