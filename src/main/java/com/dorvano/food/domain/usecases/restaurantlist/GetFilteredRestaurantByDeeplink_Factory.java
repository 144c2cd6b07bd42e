/*
 * Supplies GetFilteredRestaurantByDeeplink instances to the dependency graph. get() draws a
 * GetirFoodRestaurantListRepository and a CoroutineDispatcher from the two providers and hands
 * them to newInstance, which calls the constructor, so each get() yields a new use case.
 */
package com.dorvano.food.domain.usecases.restaurantlist;

import com.dorvano.food.repository.GetirFoodRestaurantListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFilteredRestaurantByDeeplink_Factory implements Factory<GetFilteredRestaurantByDeeplink> {
  public final Provider<GetirFoodRestaurantListRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFilteredRestaurantByDeeplink_Factory(
      Provider<GetirFoodRestaurantListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFilteredRestaurantByDeeplink get() {
    // Both providers are queried on every call, repository first, because Java evaluates arguments
    // left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFilteredRestaurantByDeeplink_Factory create(
      Provider<GetirFoodRestaurantListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFilteredRestaurantByDeeplink_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through
   * providers.
   */
  public static GetFilteredRestaurantByDeeplink newInstance(
      GetirFoodRestaurantListRepository repository, CoroutineDispatcher dispatcher) {
    return new GetFilteredRestaurantByDeeplink(repository, dispatcher);
  }
}
