/*
 * Makes MtvInitUseCase objects for Dagger from a provider of a coroutine dispatcher and a provider
 * of MtvRepository. The static create method wraps both providers in a new factory. Each get call
 * draws one value from each provider and constructs the use case through newInstance.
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
public final class MtvInitUseCase_Factory implements Factory<MtvInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MtvRepository> repositoryProvider;

  public MtvInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MtvInitUseCase get() {
    // No instance is remembered between calls, so two get calls return two distinct MtvInitUseCase
    // objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MtvInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    return new MtvInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MtvInitUseCase newInstance(CoroutineDispatcher dispatcher,
      MtvRepository repository) {
    return new MtvInitUseCase(dispatcher, repository);
  }
}
