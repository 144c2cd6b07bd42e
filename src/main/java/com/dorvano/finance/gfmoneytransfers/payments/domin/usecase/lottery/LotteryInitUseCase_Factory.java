/*
 * Produces LotteryInitUseCase objects for Dagger from a provider of a coroutine dispatcher and a
 * provider of LotteryRepository. Both providers are stored once at construction, and every get
 * call reads them and passes the results to newInstance.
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
public final class LotteryInitUseCase_Factory implements Factory<LotteryInitUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LotteryRepository> repositoryProvider;

  public LotteryInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LotteryInitUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two providers and does
   * not resolve them, so no dependency is obtained until get runs on the returned factory.
   */
  public static LotteryInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LotteryRepository> repositoryProvider) {
    return new LotteryInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LotteryInitUseCase newInstance(CoroutineDispatcher dispatcher,
      LotteryRepository repository) {
    return new LotteryInitUseCase(dispatcher, repository);
  }
}
