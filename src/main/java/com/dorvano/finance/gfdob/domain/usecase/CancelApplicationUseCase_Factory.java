/*
 * Builds CancelApplicationUseCase objects from an IO-qualified CoroutineDispatcher and an
 * ActiveApplicationRepository held as Providers. get() resolves them in declaration order,
 * dispatcher first, and passes them to newInstance; create() and the constructor only store the
 * providers, so a factory can be built before either value is needed.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IO qualifier is what the graph matches when it supplies the qualified dependency to
 * this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CancelApplicationUseCase_Factory implements Factory<CancelApplicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider;

  public CancelApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activeApplicationRepositoryProvider = activeApplicationRepositoryProvider;
  }

  @Override
  public CancelApplicationUseCase get() {
    return newInstance(dispatcherProvider.get(), activeApplicationRepositoryProvider.get());
  }

  public static CancelApplicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    return new CancelApplicationUseCase_Factory(dispatcherProvider, activeApplicationRepositoryProvider);
  }

  /**
   * Argument order follows the use case constructor, dispatcher before repository.
   */
  public static CancelApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
      ActiveApplicationRepository activeApplicationRepository) {
    return new CancelApplicationUseCase(dispatcher, activeApplicationRepository);
  }
}
