/*
 * Hands Dagger new RegisteredBillExecuteNicknameUseCase instances built from a coroutine
 * dispatcher and a RegisteredBillRepository. The providers for both are fixed at construction.
 * Each get reads them and forwards the values to newInstance, which invokes the use case
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.nickname;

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
public final class RegisteredBillExecuteNicknameUseCase_Factory implements Factory<RegisteredBillExecuteNicknameUseCase> {
  /**
   * Provider for the dispatcher argument. Which binding it reads from is chosen by Dagger using
   * the IO qualifier listed in the class metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredBillRepository> repositoryProvider;

  public RegisteredBillExecuteNicknameUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredBillExecuteNicknameUseCase get() {
    // The dispatcher provider is called before the repository provider. This matches the parameter
    // order of newInstance, and swapping the arguments would not compile because their types
    // differ.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredBillExecuteNicknameUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    return new RegisteredBillExecuteNicknameUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from concrete values and bypasses the providers entirely.
   */
  public static RegisteredBillExecuteNicknameUseCase newInstance(CoroutineDispatcher dispatcher,
      RegisteredBillRepository repository) {
    return new RegisteredBillExecuteNicknameUseCase(dispatcher, repository);
  }
}
