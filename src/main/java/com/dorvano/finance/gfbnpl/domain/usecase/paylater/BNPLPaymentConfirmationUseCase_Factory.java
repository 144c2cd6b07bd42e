/*
 * Provides BNPLPaymentConfirmationUseCase objects. create builds the factory from a dispatcher
 * provider and a payment repository provider. Each later get fetches one value from each and
 * forwards them, dispatcher first, to newInstance, which calls the use case constructor.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.paylater;

import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding as unscoped, so the graph does not cache what get
 * returns.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLPaymentConfirmationUseCase_Factory implements Factory<BNPLPaymentConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLPaymentRepository> repositoryProvider;

  public BNPLPaymentConfirmationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLPaymentConfirmationUseCase get() {
    // If either provider throws, the exception passes straight out of get and no use case is
    // built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLPaymentConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLPaymentRepository> repositoryProvider) {
    return new BNPLPaymentConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLPaymentConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLPaymentRepository repository) {
    return new BNPLPaymentConfirmationUseCase(dispatcher, repository);
  }
}
