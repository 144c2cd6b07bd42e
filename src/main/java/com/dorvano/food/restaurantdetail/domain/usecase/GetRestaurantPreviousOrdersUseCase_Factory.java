/*
 * Builds GetRestaurantPreviousOrdersUseCase objects: the constructor or create keeps two
 * providers, and get pulls a repository and a dispatcher from them on each call, then hands both
 * to newInstance, which calls the use case constructor.
 */
package com.dorvano.food.restaurantdetail.domain.usecase;

import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRestaurantPreviousOrdersUseCase_Factory implements Factory<GetRestaurantPreviousOrdersUseCase> {
  public final Provider<RestaurantDetailRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRestaurantPreviousOrdersUseCase_Factory(
      Provider<RestaurantDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRestaurantPreviousOrdersUseCase get() {
    // Each call produces a separate use case, and the repository and dispatcher are looked up
    // again each time, so two get calls may share them only if their bindings are scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRestaurantPreviousOrdersUseCase_Factory create(
      Provider<RestaurantDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRestaurantPreviousOrdersUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static so other code can build the use case from values it already holds, without going
   * through the providers.
   */
  public static GetRestaurantPreviousOrdersUseCase newInstance(RestaurantDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRestaurantPreviousOrdersUseCase(repository, dispatcher);
  }
}
