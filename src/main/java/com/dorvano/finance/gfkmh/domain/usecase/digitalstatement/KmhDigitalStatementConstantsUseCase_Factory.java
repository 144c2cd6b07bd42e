/*
 * Supplies KmhDigitalStatementConstantsUseCase instances, each built from an IO-qualified
 * coroutine dispatcher and a KmhDigitalStatementRepository that get resolves from providers kept
 * since construction.
 */
package com.dorvano.finance.gfkmh.domain.usecase.digitalstatement;

import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhDigitalStatementConstantsUseCase_Factory implements Factory<KmhDigitalStatementConstantsUseCase> {
  /**
   * Holding a provider defers the lookup to each get, so the binding behind it decides whether the
   * same dispatcher is reused.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhDigitalStatementRepository> repositoryProvider;

  public KmhDigitalStatementConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDigitalStatementRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls newInstance every time, so callers never share a use case through this factory.
   */
  @Override
  public KmhDigitalStatementConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get.
   */
  public static KmhDigitalStatementConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDigitalStatementRepository> repositoryProvider) {
    return new KmhDigitalStatementConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with the given dispatcher and repository.
   */
  public static KmhDigitalStatementConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhDigitalStatementRepository repository) {
    return new KmhDigitalStatementConstantsUseCase(dispatcher, repository);
  }
}
