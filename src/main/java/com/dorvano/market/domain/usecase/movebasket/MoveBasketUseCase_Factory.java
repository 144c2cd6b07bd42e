/*
 * Supplies MoveBasketUseCase objects by resolving a MoveBasketRepository and a qualified
 * CoroutineDispatcher from their providers on each request and handing both to the use case
 * constructor. Nothing is cached here, so two get() calls yield two distinct use cases.
 */
package com.dorvano.market.domain.usecase.movebasket;

import com.dorvano.market.repository.MoveBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveBasketUseCase_Factory implements Factory<MoveBasketUseCase> {
  public final Provider<MoveBasketRepository> moveBasketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MoveBasketUseCase_Factory(Provider<MoveBasketRepository> moveBasketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.moveBasketRepositoryProvider = moveBasketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MoveBasketUseCase get() {
    // Provider results are passed straight through, so whether the repository is shared between
    // use cases depends on how its own provider is scoped.
    return newInstance(moveBasketRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point that stores the two providers without resolving them, so the dependencies
  // stay lazy until get() runs.
  public static MoveBasketUseCase_Factory create(
      Provider<MoveBasketRepository> moveBasketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MoveBasketUseCase_Factory(moveBasketRepositoryProvider, coroutineDispatcherProvider);
  }

  public static MoveBasketUseCase newInstance(MoveBasketRepository moveBasketRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new MoveBasketUseCase(moveBasketRepository, coroutineDispatcher);
  }
}
