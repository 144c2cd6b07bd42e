/*
 * Supplies LoanSimulationRatesUseCase to Dagger by combining an IO-qualified coroutine dispatcher
 * provider with a LoanSimulationRepository provider. Control runs from create, which stores the
 * providers in a factory, to get, which fetches a dispatcher first and a repository second. get
 * forwards them to newInstance, where the use-case constructor is called.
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
public final class LoanSimulationRatesUseCase_Factory implements Factory<LoanSimulationRatesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanSimulationRepository> repositoryProvider;

  public LoanSimulationRatesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanSimulationRatesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanSimulationRatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    return new LoanSimulationRatesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so code that holds a dispatcher and a repository can
   * build the use case without any provider.
   */
  public static LoanSimulationRatesUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanSimulationRepository repository) {
    return new LoanSimulationRatesUseCase(dispatcher, repository);
  }
}
