/*
 * Provides SaveNotesCountUseCase objects to the dependency-injection graph. The constructor stores
 * an order repository provider and a dispatcher provider. get() pulls one value from each and
 * passes both to newInstance, which calls the use case constructor, so each call builds a distinct
 * instance.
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
public final class SaveNotesCountUseCase_Factory implements Factory<SaveNotesCountUseCase> {
  // Assigned once with no null check. A null provider only fails when get() dereferences it.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveNotesCountUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveNotesCountUseCase get() {
    // Both providers are called on every invocation, repository before dispatcher.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveNotesCountUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveNotesCountUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  // Static, so callers can create the use case from a repository and dispatcher they already hold.
  public static SaveNotesCountUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveNotesCountUseCase(orderRepository, dispatcher);
  }
}
