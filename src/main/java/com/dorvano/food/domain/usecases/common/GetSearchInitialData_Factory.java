/*
 * Provides GetSearchInitialData objects by resolving a repository provider and a dispatcher
 * provider in get(). The results go to newInstance, the single place that calls the use case
 * constructor.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.getirfood.repository.RestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped; each get() builds a new GetSearchInitialData with the GetirIoDispatcher dispatcher.
 * Its RestaurantRepository comes from the getirfood package, not com.dorvano.food.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSearchInitialData_Factory implements Factory<GetSearchInitialData> {
  public final Provider<RestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the two providers untouched, so any failure in resolving them is deferred to get().
  public GetSearchInitialData_Factory(Provider<RestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSearchInitialData get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry for obtaining the factory; it only wraps the providers and resolves nothing.
  public static GetSearchInitialData_Factory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSearchInitialData_Factory(repositoryProvider, dispatcherProvider);
  }

  // Accepts already-resolved dependencies, so the use case can be built without any provider, for
  // example in a hand-wired setup.
  public static GetSearchInitialData newInstance(RestaurantRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetSearchInitialData(repository, dispatcher);
  }
}
