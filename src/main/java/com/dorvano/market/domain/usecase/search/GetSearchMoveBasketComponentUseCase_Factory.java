/*
 * Supplies GetSearchMoveBasketComponentUseCase instances to the injector. It holds a provider for
 * the move-basket component repository and one for a qualified coroutine dispatcher. get()
 * resolves both and forwards them to newInstance, which calls the constructor in the same argument
 * order.
 */
package com.dorvano.market.domain.usecase.search;

import com.dorvano.market.repository.MoveBasketComponentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher must come from the binding carrying the qualifier named here, not from an
 * unqualified dispatcher. The scope metadata is empty, so the factory itself caches nothing.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetSearchMoveBasketComponentUseCase_Factory implements Factory<GetSearchMoveBasketComponentUseCase> {
  public final Provider<MoveBasketComponentRepository> moveBasketComponentRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetSearchMoveBasketComponentUseCase_Factory(Provider<MoveBasketComponentRepository> moveBasketComponentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.moveBasketComponentRepositoryProvider = moveBasketComponentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetSearchMoveBasketComponentUseCase get() {
    // Each call queries both providers, repository first, and returns a brand-new use case.
    return newInstance(moveBasketComponentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetSearchMoveBasketComponentUseCase_Factory create(
      Provider<MoveBasketComponentRepository> moveBasketComponentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetSearchMoveBasketComponentUseCase_Factory(moveBasketComponentRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case straight from ready values without any provider, for callers that already
   * hold the dependencies.
   */
  public static GetSearchMoveBasketComponentUseCase newInstance(
      MoveBasketComponentRepository moveBasketComponentRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetSearchMoveBasketComponentUseCase(moveBasketComponentRepository, coroutineDispatcher);
  }
}
