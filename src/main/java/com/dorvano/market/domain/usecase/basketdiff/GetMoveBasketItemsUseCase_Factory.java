/*
 * Supplies GetMoveBasketItemsUseCase instances from a basket-diff repository provider and a
 * qualified coroutine dispatcher provider. create() and the constructor only store the two
 * providers. Each get() resolves both and delegates to newInstance, which is the only place the
 * use case constructor is called.
 */
package com.dorvano.market.domain.usecase.basketdiff;

import com.dorvano.market.repository.BasketDiffRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each get() returns a distinct use case; the qualifier metadata selects
 * which CoroutineDispatcher binding fills the dispatcher slot.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetMoveBasketItemsUseCase_Factory implements Factory<GetMoveBasketItemsUseCase> {
  public final Provider<BasketDiffRepository> basketDiffRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMoveBasketItemsUseCase_Factory(
      Provider<BasketDiffRepository> basketDiffRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.basketDiffRepositoryProvider = basketDiffRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMoveBasketItemsUseCase get() {
    // The repository is resolved before the dispatcher; either provider may return a shared or a
    // fresh object, depending on how it is bound in the graph.
    return newInstance(basketDiffRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMoveBasketItemsUseCase_Factory create(
      Provider<BasketDiffRepository> basketDiffRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMoveBasketItemsUseCase_Factory(basketDiffRepositoryProvider, dispatcherProvider);
  }

  /**
   * Callable directly with ready-made dependencies, for example from tests, without building
   * providers first.
   */
  public static GetMoveBasketItemsUseCase newInstance(
      BasketDiffRepository basketDiffRepository, CoroutineDispatcher dispatcher) {
    return new GetMoveBasketItemsUseCase(basketDiffRepository, dispatcher);
  }
}
