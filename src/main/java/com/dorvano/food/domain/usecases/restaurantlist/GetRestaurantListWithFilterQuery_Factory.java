/*
 * Builds GetRestaurantListWithFilterQuery objects on demand for injection. The constructor only
 * stores the repository and dispatcher providers; get() resolves both at call time and delegates
 * to newInstance, so the use case is constructed anew on each request.
 */
package com.dorvano.food.domain.usecases.restaurantlist;

import com.dorvano.food.repository.GetirFoodRestaurantListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared, so nothing is reused between get() calls, and the constructor takes a
 * binding qualified with GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRestaurantListWithFilterQuery_Factory implements Factory<GetRestaurantListWithFilterQuery> {
  public final Provider<GetirFoodRestaurantListRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRestaurantListWithFilterQuery_Factory(
      Provider<GetirFoodRestaurantListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRestaurantListWithFilterQuery get() {
    // Dependencies are fetched lazily here rather than in the constructor, so provider lookups
    // happen once per get().
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRestaurantListWithFilterQuery_Factory create(
      Provider<GetirFoodRestaurantListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRestaurantListWithFilterQuery_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already have a repository and dispatcher in hand.
   */
  public static GetRestaurantListWithFilterQuery newInstance(
      GetirFoodRestaurantListRepository repository, CoroutineDispatcher dispatcher) {
    return new GetRestaurantListWithFilterQuery(repository, dispatcher);
  }
}
