/*
 * Supplies BNPLPaymentConstantsUseCase objects by pairing a coroutine dispatcher with the same
 * BNPLPaymentRepository type the other paylater factories use. get resolves both providers, and
 * newInstance builds the use case from them.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.paylater;

import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLPaymentConstantsUseCase_Factory implements Factory<BNPLPaymentConstantsUseCase> {
  /**
   * Holds the provider rather than a dispatcher, so the binding decides at each get call which
   * dispatcher is received.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLPaymentRepository> repositoryProvider;

  public BNPLPaymentConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLPaymentConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLPaymentConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    return new BNPLPaymentConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static, so it needs no factory instance; get routes through it to keep construction in one
   * place.
   */
  public static BNPLPaymentConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLPaymentRepository repository) {
    return new BNPLPaymentConstantsUseCase(dispatcher, repository);
  }
}
