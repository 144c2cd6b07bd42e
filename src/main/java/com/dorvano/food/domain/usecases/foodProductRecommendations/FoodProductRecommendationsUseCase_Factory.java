/*
 * Creates FoodProductRecommendationsUseCase objects from a recommendations repository and a
 * coroutine dispatcher. create stores the two providers in a new factory. get() resolves both in
 * argument order and delegates to newInstance, which can also be called directly when the caller
 * already has the repository and dispatcher. The empty scope metadata means no instance is cached
 * here.
 */
package com.dorvano.food.domain.usecases.foodProductRecommendations;

import com.dorvano.food.repository.GetirProductRecommendationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FoodProductRecommendationsUseCase_Factory implements Factory<FoodProductRecommendationsUseCase> {
  public final Provider<GetirProductRecommendationsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodProductRecommendationsUseCase_Factory(
      Provider<GetirProductRecommendationsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodProductRecommendationsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodProductRecommendationsUseCase_Factory create(
      Provider<GetirProductRecommendationsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodProductRecommendationsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so unlike get() it skips the providers entirely. The
   * arguments go straight to the constructor, nulls included.
   */
  public static FoodProductRecommendationsUseCase newInstance(
      GetirProductRecommendationsRepository repository, CoroutineDispatcher dispatcher) {
    return new FoodProductRecommendationsUseCase(repository, dispatcher);
  }
}
