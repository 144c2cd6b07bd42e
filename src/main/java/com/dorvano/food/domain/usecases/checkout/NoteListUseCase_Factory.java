/*
 * Creates NoteListUseCase instances for the dependency-injection graph from an order repository
 * and a coroutine dispatcher supplied by providers. get() reads both providers and forwards the
 * values through newInstance to the use case constructor. No instance is kept, so each call
 * returns a new one.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.food.repository.GetirFoodOrderRepository;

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
public final class NoteListUseCase_Factory implements Factory<NoteListUseCase> {
  // Final and set only by the constructor. A null provider is not caught there and fails at the
  // first get().
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NoteListUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NoteListUseCase get() {
    // The repository is requested before the dispatcher, in argument order, every time this runs.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static NoteListUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NoteListUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static NoteListUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new NoteListUseCase(orderRepository, dispatcher);
  }
}
