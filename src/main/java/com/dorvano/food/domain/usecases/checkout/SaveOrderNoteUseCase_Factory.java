/*
 * Builds SaveOrderNoteUseCase instances for the dependency-injection graph from an order
 * repository provider and a dispatcher provider kept in final fields. get() reads both and passes
 * them via newInstance to the use case constructor, so every call yields a new object. create
 * offers the same construction as the constructor through a static method.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded for the dispatcher differs from the one on most of the other checkout
 * factories, so this use case receives a different dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SaveOrderNoteUseCase_Factory implements Factory<SaveOrderNoteUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveOrderNoteUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveOrderNoteUseCase get() {
    // Both providers are consulted on each call, repository before dispatcher, and no instance is
    // reused.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveOrderNoteUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveOrderNoteUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static SaveOrderNoteUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveOrderNoteUseCase(orderRepository, dispatcher);
  }
}
