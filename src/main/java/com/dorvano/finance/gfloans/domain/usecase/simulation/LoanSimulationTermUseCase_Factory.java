/*
 * Lets Dagger create LoanSimulationTermUseCase from two providers: a dispatcher provider carrying
 * the IO qualifier recorded in the annotation, and a LoanSimulationRepository provider. The
 * factory returned by create keeps both providers. Each get resolves them and delegates to
 * newInstance, which calls the use-case constructor with the dispatcher first and the repository
 * second.
 */
package com.dorvano.finance.gfloans.domain.usecase.simulation;

import com.dorvano.finance.gfloans.domain.repository.LoanSimulationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoanSimulationTermUseCase_Factory implements Factory<LoanSimulationTermUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanSimulationRepository> repositoryProvider;

  public LoanSimulationTermUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanSimulationTermUseCase get() {
    // Each call returns a distinct use case; any sharing of the dispatcher or repository comes
    // only from how their providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanSimulationTermUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    return new LoanSimulationTermUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanSimulationTermUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanSimulationRepository repository) {
    return new LoanSimulationTermUseCase(dispatcher, repository);
  }
}
