/*
 * Builds CheckVersionUseCase objects from a CoroutineDispatcher and a CheckVersionRepository. get
 * reads one value from each provider and passes them through newInstance to the constructor;
 * create only keeps the providers for later calls. No scope is recorded, so each get call yields a
 * separate use case.
 */
package com.dorvano.finance.getirfinance.domain.usecase;

import com.dorvano.finance.getirfinance.domain.repository.CheckVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier applies to the dispatcher, so the use case receives the dispatcher bound under
 * that qualifier rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CheckVersionRepository> repositoryProvider;

  public CheckVersionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckVersionRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckVersionUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CheckVersionUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CheckVersionRepository> repositoryProvider) {
    return new CheckVersionUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CheckVersionUseCase newInstance(CoroutineDispatcher dispatcher,
      CheckVersionRepository repository) {
    return new CheckVersionUseCase(dispatcher, repository);
  }
}
