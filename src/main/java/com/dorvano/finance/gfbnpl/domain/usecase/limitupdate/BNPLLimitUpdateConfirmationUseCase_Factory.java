/*
 * Builds BNPLLimitUpdateConfirmationUseCase objects from a dispatcher provider and a limit-update
 * repository provider. The graph calls create once, then calls get whenever the use case is
 * needed. newInstance does the actual construction, so it can also be called directly with ready
 * values.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.limitupdate;

import com.dorvano.finance.gfbnpl.domain.repository.limitupdate.BNPLLimitUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLLimitUpdateConfirmationUseCase_Factory implements Factory<BNPLLimitUpdateConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLLimitUpdateRepository> repositoryProvider;

  /**
   * The providers are stored as given, with no null checks; a null provider only shows up when get
   * dereferences it.
   */
  public BNPLLimitUpdateConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLLimitUpdateConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLLimitUpdateConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLimitUpdateRepository> repositoryProvider) {
    return new BNPLLimitUpdateConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLLimitUpdateConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLLimitUpdateRepository repository) {
    // Returns a new object on every call, so no instance is shared between calls.
    return new BNPLLimitUpdateConfirmationUseCase(dispatcher, repository);
  }
}
