/*
 * Produces RegisteredBillInitNicknameUseCase objects for Dagger from a coroutine dispatcher and a
 * RegisteredBillRepository. Both providers are kept as final fields. get fetches one value from
 * each and builds the use case through newInstance, so no instance is reused between calls.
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
public final class RegisteredBillInitNicknameUseCase_Factory implements Factory<RegisteredBillInitNicknameUseCase> {
  /**
   * Set once in the constructor and never reassigned. It is read again on each get, so the
   * dispatcher used is whatever the provider returns at that moment.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegisteredBillRepository> repositoryProvider;

  public RegisteredBillInitNicknameUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisteredBillInitNicknameUseCase get() {
    // Whether the repository passed in is shared across calls depends on how the provider's own
    // binding is scoped. This factory itself keeps no instance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisteredBillInitNicknameUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegisteredBillRepository> repositoryProvider) {
    return new RegisteredBillInitNicknameUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path. It takes the dispatcher first and the repository second, the same
   * order get uses.
   */
  public static RegisteredBillInitNicknameUseCase newInstance(CoroutineDispatcher dispatcher,
      RegisteredBillRepository repository) {
    return new RegisteredBillInitNicknameUseCase(dispatcher, repository);
  }
}
