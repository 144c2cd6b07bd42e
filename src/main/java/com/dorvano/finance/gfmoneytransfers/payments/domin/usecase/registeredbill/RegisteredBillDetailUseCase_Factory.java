/*
 * Builds RegisteredBillDetailUseCase objects for Dagger from two providers, one for a coroutine
 * dispatcher and one for a RegisteredBillRepository. The constructor only stores the providers,
 * and get reads one value from each and passes them, dispatcher first, to newInstance, which calls
 * the use case constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so this factory keeps no cached instance. The qualifier entry names
 * the IO qualifier that Dagger matches when it picks a binding for an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegisteredBillDetailUseCase_Factory implements Factory<RegisteredBillDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredBillRepository> repositoryProvider;

  public RegisteredBillDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredBillDetailUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredBillDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    return new RegisteredBillDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RegisteredBillDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      RegisteredBillRepository repository) {
    return new RegisteredBillDetailUseCase(dispatcher, repository);
  }
}
