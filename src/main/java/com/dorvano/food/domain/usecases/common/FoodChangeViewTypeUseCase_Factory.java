/*
 * Produces FoodChangeViewTypeUseCase objects from a repository provider and a dispatcher provider.
 * create holds the providers and get resolves both when an instance is requested. get then calls
 * newInstance, which passes the values on to the constructor. No caching happens in this class.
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
public final class FoodChangeViewTypeUseCase_Factory implements Factory<FoodChangeViewTypeUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodChangeViewTypeUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FoodChangeViewTypeUseCase get() {
    // Fetches one value from each provider per call and builds a new use case from them.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FoodChangeViewTypeUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FoodChangeViewTypeUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Order matters because arguments are positional: repository, then dispatcher.
  public static FoodChangeViewTypeUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FoodChangeViewTypeUseCase(repository, dispatcher);
  }
}
