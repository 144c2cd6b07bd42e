/*
 * Builds GetFavoriteRestaurantListUseCase for dependency injection using a favorite-restaurant
 * repository provider and a coroutine dispatcher provider. Only the providers are kept as state.
 * They are read each time get() runs, and the resolved repository and dispatcher go through
 * newInstance to the use case constructor. The static create method returns the same factory as
 * the constructor and is the way to obtain one without naming the constructor.
 */
package com.dorvano.food.domain.usecases.favoriteRestaurants;

import com.dorvano.food.repository.GetirFoodFavoriteRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher expected here is the one qualified as GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFavoriteRestaurantListUseCase_Factory implements Factory<GetFavoriteRestaurantListUseCase> {
  public final Provider<GetirFoodFavoriteRestaurantRepository> favoriteRestaurantRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetFavoriteRestaurantListUseCase_Factory(
      Provider<GetirFoodFavoriteRestaurantRepository> favoriteRestaurantRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.favoriteRestaurantRepositoryProvider = favoriteRestaurantRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFavoriteRestaurantListUseCase get() {
    // Calls both providers on every request, so this factory never returns the same use case
    // object twice.
    return newInstance(favoriteRestaurantRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFavoriteRestaurantListUseCase_Factory create(
      Provider<GetirFoodFavoriteRestaurantRepository> favoriteRestaurantRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFavoriteRestaurantListUseCase_Factory(favoriteRestaurantRepositoryProvider, dispatcherProvider);
  }

  /**
   * newInstance has no provider involvement, so it can build the use case directly from values
   * already in hand.
   */
  public static GetFavoriteRestaurantListUseCase newInstance(
      GetirFoodFavoriteRestaurantRepository favoriteRestaurantRepository,
      CoroutineDispatcher dispatcher) {
    return new GetFavoriteRestaurantListUseCase(favoriteRestaurantRepository, dispatcher);
  }
}
