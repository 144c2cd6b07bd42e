/*
 * Provides SaveFlowNfcInfoUseCase instances built from a coroutine dispatcher and an NfcRepository
 * pulled from injected providers. The factory is made through create() and holds the two providers
 * unchanged. On each get() it resolves both and hands them to newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.NfcRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, per the empty scope metadata; the qualifier metadata lists the IO qualifier used by
 * one injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveFlowNfcInfoUseCase_Factory implements Factory<SaveFlowNfcInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NfcRepository> repositoryProvider;

  public SaveFlowNfcInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new use case on each call, reading the dispatcher provider before the repository
  // provider.
  @Override
  public SaveFlowNfcInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SaveFlowNfcInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NfcRepository> repositoryProvider) {
    return new SaveFlowNfcInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SaveFlowNfcInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      NfcRepository repository) {
    return new SaveFlowNfcInfoUseCase(dispatcher, repository);
  }
}
