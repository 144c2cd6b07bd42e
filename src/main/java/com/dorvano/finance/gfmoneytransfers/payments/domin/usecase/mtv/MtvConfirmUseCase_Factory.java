/*
 * Creates MtvConfirmUseCase instances for Dagger, combining a coroutine dispatcher with an
 * MtvRepository obtained from providers. The factory holds only the two providers. get resolves
 * them on each request and delegates to newInstance, so every request yields a new use case.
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
public final class MtvConfirmUseCase_Factory implements Factory<MtvConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MtvRepository> repositoryProvider;

  public MtvConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MtvConfirmUseCase get() {
    // If either provider throws, the exception propagates out of get and no use case is built; the
    // dispatcher is resolved before the repository, so a repository failure comes after a
    // dispatcher was already obtained.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MtvConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<MtvRepository> repositoryProvider) {
    return new MtvConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MtvConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      MtvRepository repository) {
    return new MtvConfirmUseCase(dispatcher, repository);
  }
}
