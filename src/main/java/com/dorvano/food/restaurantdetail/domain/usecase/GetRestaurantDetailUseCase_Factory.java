/*
 * Builds GetRestaurantDetailUseCase objects for the dependency graph: create stores a repository
 * provider and a dispatcher provider, and each get call takes one value from both and passes them
 * to newInstance, which runs the constructor.
 */
package com.dorvano.food.restaurantdetail.domain.usecase;

import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the GetirIoDispatcher qualifier that one of this factory's dependencies is bound under.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRestaurantDetailUseCase_Factory implements Factory<GetRestaurantDetailUseCase> {
  public final Provider<RestaurantDetailRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRestaurantDetailUseCase_Factory(Provider<RestaurantDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRestaurantDetailUseCase get() {
    // Nothing is cached here: every call asks both providers again and builds a new use case, so
    // any sharing depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRestaurantDetailUseCase_Factory create(
      Provider<RestaurantDetailRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRestaurantDetailUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRestaurantDetailUseCase newInstance(RestaurantDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRestaurantDetailUseCase(repository, dispatcher);
  }
}
