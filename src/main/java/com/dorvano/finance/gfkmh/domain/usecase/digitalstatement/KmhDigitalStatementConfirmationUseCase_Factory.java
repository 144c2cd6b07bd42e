/*
 * Builds KmhDigitalStatementConfirmationUseCase instances for the Dagger graph: get asks the two
 * stored providers for a coroutine dispatcher and a digital statement repository, then passes them
 * through newInstance to the constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.digitalstatement;

import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata makes this binding unscoped, while the qualifier metadata notes that
 * the dispatcher dependency carries the IO qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhDigitalStatementConfirmationUseCase_Factory implements Factory<KmhDigitalStatementConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhDigitalStatementRepository> repositoryProvider;

  public KmhDigitalStatementConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDigitalStatementRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No result is reused, so each call returns a distinct use case built from fresh provider
   * lookups.
   */
  @Override
  public KmhDigitalStatementConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Captures the providers without calling them.
   */
  public static KmhDigitalStatementConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDigitalStatementRepository> repositoryProvider) {
    return new KmhDigitalStatementConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case straight from the supplied values, with no providers involved.
   */
  public static KmhDigitalStatementConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhDigitalStatementRepository repository) {
    return new KmhDigitalStatementConfirmationUseCase(dispatcher, repository);
  }
}
