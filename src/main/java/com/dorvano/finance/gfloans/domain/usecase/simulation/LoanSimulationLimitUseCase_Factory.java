/*
 * Produces LoanSimulationLimitUseCase instances on demand for Dagger. The factory holds a
 * dispatcher provider, bound under the IO qualifier per its annotation, and a
 * LoanSimulationRepository provider. get resolves both and hands them to the static newInstance,
 * which builds the use case; create is the static entry point that pairs the two providers in a
 * factory.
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
public final class LoanSimulationLimitUseCase_Factory implements Factory<LoanSimulationLimitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoanSimulationRepository> repositoryProvider;

  /**
   * Only stores the providers; neither is queried until get runs, so building the factory resolves
   * no dependency.
   */
  public LoanSimulationLimitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanSimulationLimitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoanSimulationLimitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoanSimulationRepository> repositoryProvider) {
    return new LoanSimulationLimitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoanSimulationLimitUseCase newInstance(CoroutineDispatcher dispatcher,
      LoanSimulationRepository repository) {
    return new LoanSimulationLimitUseCase(dispatcher, repository);
  }
}
