/*
 * Creates SaveNotesUseCase instances for the dependency-injection graph from an order repository
 * and a coroutine dispatcher obtained through stored providers. get() reads both and hands them
 * through newInstance to the use case constructor. Nothing is cached here, so each call produces a
 * new object.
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
public final class SaveNotesUseCase_Factory implements Factory<SaveNotesUseCase> {
  // Set only in the constructor, which does not reject null. A null provider fails with a
  // NullPointerException on the first get().
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveNotesUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveNotesUseCase get() {
    // The repository provider is queried first, then the dispatcher provider, in argument order.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveNotesUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveNotesUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static SaveNotesUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveNotesUseCase(orderRepository, dispatcher);
  }
}
