/*
 * Builds LoanSimulationCalculationUseCase objects for Dagger from two providers: a coroutine
 * dispatcher, which the metadata annotation marks with the IO qualifier, and a
 * LoanSimulationRepository. create wraps the providers in a new factory without calling them. Each
 * get call then pulls one dispatcher and one repository, in that order, and passes them to
 * newInstance, which only invokes the use-case constructor.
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
public final class LoanSimulationCalculationUseCase_Factory implements Factory<LoanSimulationCalculationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanSimulationRepository> repositoryProvider;

  public LoanSimulationCalculationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanSimulationCalculationUseCase get() {
    // Nothing is cached, so every call yields a new use case and asks both providers again.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanSimulationCalculationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    return new LoanSimulationCalculationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanSimulationCalculationUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanSimulationRepository repository) {
    return new LoanSimulationCalculationUseCase(dispatcher, repository);
  }
}
