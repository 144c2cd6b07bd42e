/*
 * Supplies RegisteredBillDeleteConfirmUseCase instances to Dagger by combining a coroutine
 * dispatcher and a RegisteredBillRepository. The two providers are captured once, either directly
 * or through create. On each get both providers are read and their values go to newInstance, which
 * calls the use case constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredBillDeleteConfirmUseCase_Factory implements Factory<RegisteredBillDeleteConfirmUseCase> {
  /**
   * Source of the dispatcher passed to the use case. It is read on every get call, and this class
   * never caches its value.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredBillRepository> repositoryProvider;

  public RegisteredBillDeleteConfirmUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredBillDeleteConfirmUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredBillDeleteConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    return new RegisteredBillDeleteConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * A plain constructor call with no Dagger involvement, so code outside the graph can build the
   * use case from values it already holds. Arguments go in the same order as the use case
   * constructor: dispatcher, then repository.
   */
  public static RegisteredBillDeleteConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      RegisteredBillRepository repository) {
    return new RegisteredBillDeleteConfirmUseCase(dispatcher, repository);
  }
}
