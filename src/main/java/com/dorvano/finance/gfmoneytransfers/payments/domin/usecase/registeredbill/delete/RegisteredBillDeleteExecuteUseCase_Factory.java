/*
 * Creates RegisteredBillDeleteExecuteUseCase objects on demand for Dagger. It holds a provider for
 * a coroutine dispatcher and one for a RegisteredBillRepository. get resolves both and passes them
 * through newInstance to the use case constructor, producing a fresh instance on every call.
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
public final class RegisteredBillDeleteExecuteUseCase_Factory implements Factory<RegisteredBillDeleteExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredBillRepository> repositoryProvider;

  /**
   * Only stores the providers without calling them, so no dispatcher or repository is resolved
   * until get runs. Passing null here is not checked, and the failure would only surface in get.
   */
  public RegisteredBillDeleteExecuteUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredBillDeleteExecuteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * A static entry point that wraps a pair of providers. It does exactly what the constructor does
   * and adds nothing.
   */
  public static RegisteredBillDeleteExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    return new RegisteredBillDeleteExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RegisteredBillDeleteExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      RegisteredBillRepository repository) {
    return new RegisteredBillDeleteExecuteUseCase(dispatcher, repository);
  }
}
