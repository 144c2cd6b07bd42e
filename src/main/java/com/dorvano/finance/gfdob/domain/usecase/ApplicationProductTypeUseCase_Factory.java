/*
 * Builds ApplicationProductTypeUseCase objects from an IO-qualified CoroutineDispatcher and an
 * ActiveApplicationRepository. The constructor stores the two Providers, get() resolves them in
 * dispatcher-then-repository order, and the results go straight to newInstance, which calls the
 * use case constructor; no state beyond the two final provider fields is kept.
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
public final class ApplicationProductTypeUseCase_Factory implements Factory<ApplicationProductTypeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider;

  public ApplicationProductTypeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.activeApplicationRepositoryProvider = activeApplicationRepositoryProvider;
  }

  /**
   * Each call may receive a different dispatcher or repository if the providers themselves are
   * unscoped, since nothing here caches them.
   */
  @Override
  public ApplicationProductTypeUseCase get() {
    return newInstance(dispatcherProvider.get(), activeApplicationRepositoryProvider.get());
  }

  public static ApplicationProductTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ActiveApplicationRepository> activeApplicationRepositoryProvider) {
    return new ApplicationProductTypeUseCase_Factory(dispatcherProvider, activeApplicationRepositoryProvider);
  }

  /**
   * Static, so callers holding resolved values can skip the factory object entirely.
   */
  public static ApplicationProductTypeUseCase newInstance(CoroutineDispatcher dispatcher,
      ActiveApplicationRepository activeApplicationRepository) {
    return new ApplicationProductTypeUseCase(dispatcher, activeApplicationRepository);
  }
}
