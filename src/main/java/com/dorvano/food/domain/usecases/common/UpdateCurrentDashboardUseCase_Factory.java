/*
 * Produces UpdateCurrentDashboardUseCase objects from an order repository provider and a
 * dispatcher provider. Construction only records the providers. At each get() both are resolved
 * and forwarded to newInstance, which calls the use case constructor, so every request yields a
 * separate use case object.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirIoDispatcher is the qualifier recorded for the dispatcher parameter of this use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateCurrentDashboardUseCase_Factory implements Factory<UpdateCurrentDashboardUseCase> {
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateCurrentDashboardUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateCurrentDashboardUseCase get() {
    // The order repository is resolved before the dispatcher, and both are fetched again on each
    // call rather than kept by the factory.
    return newInstance(orderRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateCurrentDashboardUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateCurrentDashboardUseCase_Factory(orderRepositoryProvider, dispatcherProvider);
  }

  public static UpdateCurrentDashboardUseCase newInstance(GetirFoodOrderRepository orderRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateCurrentDashboardUseCase(orderRepository, dispatcher);
  }
}
