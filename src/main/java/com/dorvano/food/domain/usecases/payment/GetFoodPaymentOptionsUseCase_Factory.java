/*
 * Builds its use case from the food order repository and a coroutine dispatcher. The two providers
 * are stored at construction. get reads them in that order and passes the values to newInstance,
 * which calls the use case constructor.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier tells the graph which dispatcher to inject. The empty scope metadata
 * means each request produces a new use case.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetFoodPaymentOptionsUseCase_Factory implements Factory<GetFoodPaymentOptionsUseCase> {
  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetFoodPaymentOptionsUseCase_Factory(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getirFoodOrderRepositoryProvider = getirFoodOrderRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call yields a new instance. The repository inside it is shared only if its own provider
   * is scoped.
   */
  @Override
  public GetFoodPaymentOptionsUseCase get() {
    return newInstance(getirFoodOrderRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetFoodPaymentOptionsUseCase_Factory create(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetFoodPaymentOptionsUseCase_Factory(getirFoodOrderRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Skips the providers and passes ready values to the constructor in declared order.
   */
  public static GetFoodPaymentOptionsUseCase newInstance(
      GetirFoodOrderRepository getirFoodOrderRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetFoodPaymentOptionsUseCase(getirFoodOrderRepository, coroutineDispatcher);
  }
}
