/*
 * Builds LotteryConfirmUseCase instances for Dagger from two providers, a coroutine dispatcher and
 * a LotteryRepository. The graph obtains the factory through create, then calls get. get pulls one
 * value from each provider and hands both to newInstance, the single place where the use case
 * constructor is called.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata carries no scope name, and the qualifier metadata records the IO qualifier
 * that applies to one of the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LotteryConfirmUseCase_Factory implements Factory<LotteryConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LotteryRepository> repositoryProvider;

  public LotteryConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LotteryConfirmUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LotteryConfirmUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    return new LotteryConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LotteryConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      LotteryRepository repository) {
    return new LotteryConfirmUseCase(dispatcher, repository);
  }
}
