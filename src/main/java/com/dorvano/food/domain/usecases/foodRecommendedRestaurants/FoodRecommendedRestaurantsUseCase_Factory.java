/*
 * Provides FoodRecommendedRestaurantsUseCase instances built from a recommended restaurants
 * repository and a coroutine dispatcher. The factory stores both providers, and get() resolves the
 * repository and then the dispatcher before constructing the use case through newInstance. The
 * qualifier metadata names the IO dispatcher qualifier. The empty scope metadata means every get()
 * call yields a new use case.
 */
package com.dorvano.food.domain.usecases.foodRecommendedRestaurants;

import com.dorvano.food.repository.GetirRecommendedRestaurantsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodRecommendedRestaurantsUseCase_Factory implements Factory<FoodRecommendedRestaurantsUseCase> {
  public final Provider<GetirRecommendedRestaurantsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodRecommendedRestaurantsUseCase_Factory(
      Provider<GetirRecommendedRestaurantsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodRecommendedRestaurantsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It keeps the providers exactly as given, so the same
   * provider objects may back several factories.
   */
  public static FoodRecommendedRestaurantsUseCase_Factory create(
      Provider<GetirRecommendedRestaurantsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodRecommendedRestaurantsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static FoodRecommendedRestaurantsUseCase newInstance(
      GetirRecommendedRestaurantsRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodRecommendedRestaurantsUseCase(repository, dispatcher);
  }
}
