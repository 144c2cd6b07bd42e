/*
 * Supplies FavoriteRestaurantUseCase instances built from a repository and a coroutine dispatcher.
 * The graph stores both providers through create, and each get call resolves them and passes them
 * to newInstance, which invokes the constructor. It draws on the same repository type and
 * qualifier as the filter and timer cache factories here.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodCommonRepository;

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
public final class FavoriteRestaurantUseCase_Factory implements Factory<FavoriteRestaurantUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FavoriteRestaurantUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FavoriteRestaurantUseCase get() {
    // Both providers are read on each call, so every returned use case is a distinct object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FavoriteRestaurantUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FavoriteRestaurantUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Constructs the use case directly from supplied values, repository first.
  public static FavoriteRestaurantUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FavoriteRestaurantUseCase(repository, dispatcher);
  }
}
