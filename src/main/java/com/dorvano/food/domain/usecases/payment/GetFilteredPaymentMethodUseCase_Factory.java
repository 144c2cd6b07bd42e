/*
 * Builds its use case from the food order repository and a coroutine dispatcher. get resolves both
 * stored providers in order and passes the values through newInstance to the constructor. Unlike
 * most factories in this package, the qualifier recorded here is the main dispatcher one, not the
 * IO one.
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
 * The main dispatcher qualifier means the injected dispatcher is the main dispatcher binding.
 * Changing the qualifier on the use case constructor would change which dispatcher arrives here.
 * No scope is set, so nothing is cached.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class GetFilteredPaymentMethodUseCase_Factory implements Factory<GetFilteredPaymentMethodUseCase> {
  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetFilteredPaymentMethodUseCase_Factory(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getirFoodOrderRepositoryProvider = getirFoodOrderRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call builds a new instance. Only the two providers persist between calls.
   */
  @Override
  public GetFilteredPaymentMethodUseCase get() {
    return newInstance(getirFoodOrderRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetFilteredPaymentMethodUseCase_Factory create(
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetFilteredPaymentMethodUseCase_Factory(getirFoodOrderRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the constructor directly with resolved values, in its declared order.
   */
  public static GetFilteredPaymentMethodUseCase newInstance(
      GetirFoodOrderRepository getirFoodOrderRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetFilteredPaymentMethodUseCase(getirFoodOrderRepository, coroutineDispatcher);
  }
}
