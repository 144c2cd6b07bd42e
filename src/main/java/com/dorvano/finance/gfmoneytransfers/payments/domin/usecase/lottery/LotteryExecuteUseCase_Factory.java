/*
 * Supplies LotteryExecuteUseCase objects to Dagger by resolving a coroutine dispatcher and a
 * LotteryRepository from their providers at request time. create wraps the two providers, get
 * resolves them, and newInstance performs the construction. Callers that already hold both values
 * can skip the providers by calling newInstance directly.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LotteryExecuteUseCase_Factory implements Factory<LotteryExecuteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LotteryRepository> repositoryProvider;

  public LotteryExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LotteryExecuteUseCase get() {
    // Each call resolves both providers anew, dispatcher first, and builds a separate use case
    // object; nothing is cached in this class.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LotteryExecuteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    return new LotteryExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LotteryExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
      LotteryRepository repository) {
    return new LotteryExecuteUseCase(dispatcher, repository);
  }
}
