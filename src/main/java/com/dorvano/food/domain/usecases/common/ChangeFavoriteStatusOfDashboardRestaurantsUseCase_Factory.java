/*
 * Supplies ChangeFavoriteStatusOfDashboardRestaurantsUseCase instances by pairing a
 * RestaurantRepository with a coroutine dispatcher. create stores the two providers, get resolves
 * both and hands them to newInstance, and newInstance runs the constructor. No other state is
 * kept.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.getirfood.repository.RestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeFavoriteStatusOfDashboardRestaurantsUseCase_Factory implements Factory<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> {
  public final Provider<RestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeFavoriteStatusOfDashboardRestaurantsUseCase_Factory(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeFavoriteStatusOfDashboardRestaurantsUseCase get() {
    // Resolves the repository first and the dispatcher second, matching the constructor, and
    // returns a fresh use case on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ChangeFavoriteStatusOfDashboardRestaurantsUseCase_Factory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeFavoriteStatusOfDashboardRestaurantsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from ready values, bypassing providers; argument order is
  // repository then dispatcher.
  public static ChangeFavoriteStatusOfDashboardRestaurantsUseCase newInstance(
      RestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new ChangeFavoriteStatusOfDashboardRestaurantsUseCase(repository, dispatcher);
  }
}
