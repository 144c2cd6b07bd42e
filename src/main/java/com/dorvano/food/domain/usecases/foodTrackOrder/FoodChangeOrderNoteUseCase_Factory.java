/*
 * Supplies FoodChangeOrderNoteUseCase instances: the constructor stores an order repository
 * provider and a dispatcher provider, and each get call turns them into a fresh use case.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodChangeOrderNoteUseCase_Factory implements Factory<FoodChangeOrderNoteUseCase> {
  /**
   * The fields are public, final and assigned once, so the same providers serve every get call for
   * the factory's lifetime.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodChangeOrderNoteUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodChangeOrderNoteUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodChangeOrderNoteUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // create is a static alias for the constructor and does no null checks, so a null provider
    // fails only when get is called.
    return new FoodChangeOrderNoteUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodChangeOrderNoteUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodChangeOrderNoteUseCase(repository, dispatcher);
  }
}
