/*
 * Supplies ForgotPasswordCardExistUseCase objects from a coroutine dispatcher provider and a
 * UserInitRepositoryImpl provider. get() reads both providers each time it runs and hands the two
 * values to newInstance, which calls the use case constructor. The factory stores only the
 * providers, so each use case is created on demand.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gflogin.data.repository.legacy.UserInitRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ForgotPasswordCardExistUseCase_Factory implements Factory<ForgotPasswordCardExistUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The only type-specific dependency here is UserInitRepositoryImpl.
   */
  public final Provider<UserInitRepositoryImpl> userInitRepositoryProvider;

  public ForgotPasswordCardExistUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserInitRepositoryImpl> userInitRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userInitRepositoryProvider = userInitRepositoryProvider;
  }

  @Override
  public ForgotPasswordCardExistUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is taken from its provider before
    // the repository; a fresh use case comes back on every call.
    return newInstance(dispatcherProvider.get(), userInitRepositoryProvider.get());
  }

  /**
   * Wraps the constructor; neither provider is checked for null until get() uses it.
   */
  public static ForgotPasswordCardExistUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserInitRepositoryImpl> userInitRepositoryProvider) {
    return new ForgotPasswordCardExistUseCase_Factory(dispatcherProvider, userInitRepositoryProvider);
  }

  /**
   * Lets a caller construct the use case from ready dependencies without going through providers.
   */
  public static ForgotPasswordCardExistUseCase newInstance(CoroutineDispatcher dispatcher,
      UserInitRepositoryImpl userInitRepository) {
    return new ForgotPasswordCardExistUseCase(dispatcher, userInitRepository);
  }
}
