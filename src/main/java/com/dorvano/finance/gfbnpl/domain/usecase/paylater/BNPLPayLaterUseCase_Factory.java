/*
 * Creates BNPLPayLaterUseCase objects for the injection graph. get takes one dispatcher and one
 * payment repository from its providers and passes them to newInstance, so each call yields a
 * separate use case.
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
public final class BNPLPayLaterUseCase_Factory implements Factory<BNPLPayLaterUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This is the same BNPLPaymentRepository type that the other paylater factories draw on.
   */
  public final Provider<BNPLPaymentRepository> repositoryProvider;

  public BNPLPayLaterUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLPayLaterUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLPayLaterUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    // Only wraps the providers, so no dependency is fetched at this point.
    return new BNPLPayLaterUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLPayLaterUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLPaymentRepository repository) {
    return new BNPLPayLaterUseCase(dispatcher, repository);
  }
}
