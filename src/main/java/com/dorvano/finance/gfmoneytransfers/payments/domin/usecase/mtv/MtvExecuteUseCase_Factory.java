/*
 * Yields MtvExecuteUseCase objects for Dagger, built from a coroutine dispatcher and an
 * MtvRepository that arrive through providers. get reads both providers and calls newInstance.
 * newInstance is also public, so the use case can be built with explicit arguments outside the
 * graph.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MtvExecuteUseCase_Factory implements Factory<MtvExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Shared by every get call on this factory; because it is final, the repository source cannot be
   * swapped after construction.
   */
  public final Provider<MtvRepository> repositoryProvider;

  public MtvExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MtvExecuteUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MtvExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    return new MtvExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MtvExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      MtvRepository repository) {
    return new MtvExecuteUseCase(dispatcher, repository);
  }
}
