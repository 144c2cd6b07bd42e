/*
 * Produces FoodLogCourierCallUseCase objects by resolving an order repository provider and a
 * dispatcher provider on each get call and passing both to the use case constructor.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher comes from the qualified binding named in the annotation, the same qualifier used
 * by every order-tracking factory in this package.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class FoodLogCourierCallUseCase_Factory implements Factory<FoodLogCourierCallUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodLogCourierCallUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodLogCourierCallUseCase get() {
    // Nothing is cached, so repeated calls return separate use case objects, each built from new
    // provider lookups.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodLogCourierCallUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodLogCourierCallUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * newInstance skips the providers entirely, so it suits callers that already hold a repository
   * and a dispatcher.
   */
  public static FoodLogCourierCallUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodLogCourierCallUseCase(repository, dispatcher);
  }
}
