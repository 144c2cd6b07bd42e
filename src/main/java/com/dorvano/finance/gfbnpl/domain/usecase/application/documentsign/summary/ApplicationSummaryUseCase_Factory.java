/*
 * Supplies ApplicationSummaryUseCase objects to Dagger. It combines a coroutine dispatcher and an
 * ApplicationSummaryRepository, both taken from providers at request time. The scope metadata is
 * empty, so the binding is unscoped and the factory keeps no instance between calls.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.documentsign.summary;

import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.summary.ApplicationSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ApplicationSummaryUseCase_Factory implements Factory<ApplicationSummaryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ApplicationSummaryRepository> repositoryProvider;

  /**
   * The providers are stored without being called. A null provider is accepted here and only fails
   * later, with a NullPointerException on the first get.
   */
  public ApplicationSummaryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSummaryRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicationSummaryUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ApplicationSummaryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSummaryRepository> repositoryProvider) {
    return new ApplicationSummaryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from values that are already resolved, skipping the providers.
   * Because get delegates here, this is the one place where the constructor argument order is
   * fixed.
   */
  public static ApplicationSummaryUseCase newInstance(CoroutineDispatcher dispatcher,
      ApplicationSummaryRepository repository) {
    return new ApplicationSummaryUseCase(dispatcher, repository);
  }
}
