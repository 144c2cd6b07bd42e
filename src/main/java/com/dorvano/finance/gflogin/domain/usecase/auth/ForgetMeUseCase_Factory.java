/*
 * Constructs ForgetMeUseCase from a CoroutineDispatcher provider and an OutRepository provider.
 * get resolves both and passes them, dispatcher first, to newInstance, which calls the
 * constructor. Because @ScopeMetadata has no value, the binding carries no scope, and the IO
 * qualifier name is recorded for the graph.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ForgetMeUseCase_Factory implements Factory<ForgetMeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OutRepository> outRepositoryProvider;

  public ForgetMeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OutRepository> outRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.outRepositoryProvider = outRepositoryProvider;
  }

  @Override
  public ForgetMeUseCase get() {
    // newInstance always calls new, so each get returns a separate ForgetMeUseCase built from
    // whatever the two providers supply at that moment.
    return newInstance(dispatcherProvider.get(), outRepositoryProvider.get());
  }

  public static ForgetMeUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OutRepository> outRepositoryProvider) {
    return new ForgetMeUseCase_Factory(dispatcherProvider, outRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through
   * providers.
   */
  public static ForgetMeUseCase newInstance(CoroutineDispatcher dispatcher,
      OutRepository outRepository) {
    return new ForgetMeUseCase(dispatcher, outRepository);
  }
}
