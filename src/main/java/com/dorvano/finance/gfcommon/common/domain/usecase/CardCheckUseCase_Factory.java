/*
 * Builds CardCheckUseCase objects from a coroutine dispatcher and a CommonRepository. get()
 * resolves the dispatcher provider first and the repository provider second, then calls
 * newInstance, which invokes the constructor with those two values. The qualifier metadata names
 * the IO qualifier for the dispatcher binding. The scope metadata is empty, so no scope is
 * recorded, and this class creates a new use case on each get().
 */
package com.dorvano.finance.gfcommon.common.domain.usecase;

import com.dorvano.finance.gfcommon.common.domain.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardCheckUseCase_Factory implements Factory<CardCheckUseCase> {
  /**
   * Held unresolved, so the dispatcher is obtained only when get() runs.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public CardCheckUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CardCheckUseCase get() {
    // If the dispatcher provider throws, the repository provider is never queried.
    return newInstance(dispatcherProvider.get(), commonRepositoryProvider.get());
  }

  public static CardCheckUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CardCheckUseCase_Factory(dispatcherProvider, commonRepositoryProvider);
  }

  /**
   * Constructs the use case from values that are already resolved, with no provider lookup.
   */
  public static CardCheckUseCase newInstance(CoroutineDispatcher dispatcher,
      CommonRepository commonRepository) {
    return new CardCheckUseCase(dispatcher, commonRepository);
  }
}
