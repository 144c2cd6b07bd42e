/*
 * Supplies UnFavoriteRestaurantUseCase instances to dependency injection. The repository provider
 * and dispatcher provider are stored when the factory is made. Each get() resolves both providers
 * and hands the values to newInstance, which constructs the use case. No instance is cached by the
 * factory itself, so sharing depends only on what the providers return.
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
public final class UnFavoriteRestaurantUseCase_Factory implements Factory<UnFavoriteRestaurantUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UnFavoriteRestaurantUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnFavoriteRestaurantUseCase get() {
    // Repository comes first and dispatcher second, matching the parameter order of newInstance
    // and of the use case constructor.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UnFavoriteRestaurantUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UnFavoriteRestaurantUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UnFavoriteRestaurantUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    // Static so that code holding already-resolved values can build the use case without going
    // through any provider.
    return new UnFavoriteRestaurantUseCase(repository, dispatcher);
  }
}
