/*
 * Creates DeleteNoteUseCase instances for the dependency-injection graph by pairing an order
 * repository with a coroutine dispatcher, both taken from providers stored at construction. get()
 * fetches the pair and hands it to newInstance, which calls the use case constructor, so every
 * call gives a new object.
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
public final class DeleteNoteUseCase_Factory implements Factory<DeleteNoteUseCase> {
  // Written once by the constructor and never checked for null. A missing provider fails only when
  // get() runs.
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteNoteUseCase_Factory(Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteNoteUseCase get() {
    // The repository is fetched before the dispatcher, following left-to-right argument
    // evaluation.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteNoteUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteNoteUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static DeleteNoteUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new DeleteNoteUseCase(orderRepository, dispatcher);
  }
}
