/*
 * Builds BNPLDigitalStatementConstantsUseCase instances from a coroutine dispatcher and a
 * digital-statement repository. It takes both from providers when a use case is requested rather
 * than when the factory is created.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement;

import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLDigitalStatementConstantsUseCase_Factory implements Factory<BNPLDigitalStatementConstantsUseCase> {
  /**
   * Neither provider is invoked until get() runs, so constructing this factory performs no
   * lookups.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLDigitalStatementRepository> repositoryProvider;

  public BNPLDigitalStatementConstantsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDigitalStatementRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case per call; the bindings behind the two providers decide whether the
   * arguments themselves are shared.
   */
  @Override
  public BNPLDigitalStatementConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Returns a fresh factory around the given providers.
   */
  public static BNPLDigitalStatementConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDigitalStatementRepository> repositoryProvider) {
    return new BNPLDigitalStatementConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct constructor call shared with get(); the argument order is dispatcher, then repository.
   */
  public static BNPLDigitalStatementConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLDigitalStatementRepository repository) {
    return new BNPLDigitalStatementConstantsUseCase(dispatcher, repository);
  }
}
