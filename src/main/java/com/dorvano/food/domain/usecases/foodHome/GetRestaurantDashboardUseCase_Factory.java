/*
 * Builds GetRestaurantDashboardUseCase objects from three providers: the order repository, the
 * common repository and a coroutine dispatcher bound under the main-dispatcher qualifier named in
 * @QualifierMetadata. It is the only factory here that needs two repositories. The argument order
 * is the same in every call chain: order repository, common repository, dispatcher, matching both
 * the constructor and newInstance.
 */
package com.dorvano.food.domain.usecases.foodHome;

import com.dorvano.food.repository.GetirFoodCommonRepository;
import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetRestaurantDashboardUseCase_Factory implements Factory<GetRestaurantDashboardUseCase> {
  /**
   * The two repository providers have distinct generic types, so the compiler rejects a swapped
   * argument order.
   */
  public final Provider<GetirFoodOrderRepository> orderRepositoryProvider;

  public final Provider<GetirFoodCommonRepository> commonRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRestaurantDashboardUseCase_Factory(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<GetirFoodCommonRepository> commonRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all three providers in parameter order on each call and returns a new, uncached use
   * case.
   */
  @Override
  public GetRestaurantDashboardUseCase get() {
    return newInstance(orderRepositoryProvider.get(), commonRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRestaurantDashboardUseCase_Factory create(
      Provider<GetirFoodOrderRepository> orderRepositoryProvider,
      Provider<GetirFoodCommonRepository> commonRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRestaurantDashboardUseCase_Factory(orderRepositoryProvider, commonRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that bypass the providers.
   */
  public static GetRestaurantDashboardUseCase newInstance(GetirFoodOrderRepository orderRepository,
      GetirFoodCommonRepository commonRepository, CoroutineDispatcher dispatcher) {
    return new GetRestaurantDashboardUseCase(orderRepository, commonRepository, dispatcher);
  }
}
