/*
 * Constructs GetSearchRestaurantUseCase from a search-tab repository and a coroutine dispatcher.
 * The factory keeps the two providers, and get() resolves them on each call and passes them to
 * newInstance, which calls the constructor, so no use case is shared between calls.
 */
package com.dorvano.food.domain.usecases.search;

import com.dorvano.food.repository.GetirFoodSearchTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding, so no caching, and the constructor takes a GetirIoDispatcher-qualified value.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetSearchRestaurantUseCase_Factory implements Factory<GetSearchRestaurantUseCase> {
  public final Provider<GetirFoodSearchTabRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSearchRestaurantUseCase_Factory(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSearchRestaurantUseCase get() {
    // Provider lookups run per call, repository before dispatcher, as Java evaluates arguments
    // left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSearchRestaurantUseCase_Factory create(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSearchRestaurantUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies that callers already hold, skipping providers.
   */
  public static GetSearchRestaurantUseCase newInstance(
      GetirFoodSearchTabRepository repository, CoroutineDispatcher dispatcher) {
    return new GetSearchRestaurantUseCase(repository, dispatcher);
  }
}
