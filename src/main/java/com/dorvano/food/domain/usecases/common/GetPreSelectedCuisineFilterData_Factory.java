/*
 * Builds GetPreSelectedCuisineFilterData instances on request. Providers for a common repository
 * and a dispatcher are stored at construction, resolved in get(), and handed to newInstance, which
 * runs the constructor with the resolved values.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, and the dispatcher comes from the GetirIoDispatcher binding rather than the
 * GetirMainDispatcher one used by some neighbouring factories.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPreSelectedCuisineFilterData_Factory implements Factory<GetPreSelectedCuisineFilterData> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPreSelectedCuisineFilterData_Factory(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The constructor only keeps the providers and resolves nothing until get(), so building the
    // factory never touches the repository.
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPreSelectedCuisineFilterData get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPreSelectedCuisineFilterData_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPreSelectedCuisineFilterData_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPreSelectedCuisineFilterData newInstance(
      GetirFoodCommonRepository repository, CoroutineDispatcher dispatcher) {
    return new GetPreSelectedCuisineFilterData(repository, dispatcher);
  }
}
