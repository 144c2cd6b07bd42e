/*
 * Builds CancelInterruptedProcessUseCase objects from an IO-qualified CoroutineDispatcher and an
 * ActiveApplicationRepository. Each get() call resolves the dispatcher provider and then the
 * repository provider and constructs a new use case through newInstance; the factory keeps only
 * the two providers and never caches a built use case.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CancelInterruptedProcessUseCase_Factory implements Factory<CancelInterruptedProcessUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Same repository type that CancelApplicationUseCase_Factory uses; whether both receive one
   * shared instance depends on how the graph binds it, not on this factory.
   */
  public final Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider;

  public CancelInterruptedProcessUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activeApplicationRepositoryProvider = activeApplicationRepositoryProvider;
  }

  @Override
  public CancelInterruptedProcessUseCase get() {
    return newInstance(dispatcherProvider.get(), activeApplicationRepositoryProvider.get());
  }

  public static CancelInterruptedProcessUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    return new CancelInterruptedProcessUseCase_Factory(dispatcherProvider, activeApplicationRepositoryProvider);
  }

  /**
   * Callers with resolved values can call this directly and skip the provider lookup.
   */
  public static CancelInterruptedProcessUseCase newInstance(CoroutineDispatcher dispatcher,
      ActiveApplicationRepository activeApplicationRepository) {
    return new CancelInterruptedProcessUseCase(dispatcher, activeApplicationRepository);
  }
}
