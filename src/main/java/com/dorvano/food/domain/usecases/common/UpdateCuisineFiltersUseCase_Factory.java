/*
 * Assembles UpdateCuisineFiltersUseCase from a dispatcher and three other use cases, the
 * cache-reset one, the cached-filter reader and the updated-filter base-data one. The factory
 * holds one provider per dependency. Each get() resolves all four in a fixed order and passes them
 * to newInstance, which constructs the use case, so the three inner use cases are themselves
 * obtained from their own providers at that moment rather than when the factory is created.
 */
package com.dorvano.food.domain.usecases.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The GetirIoDispatcher qualifier applies to the dispatcher dependency, so whatever wires
 * dispatcherProvider should hand over that binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UpdateCuisineFiltersUseCase_Factory implements Factory<UpdateCuisineFiltersUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider;

  public final Provider<GetFilterFromCache> filterFromCacheProvider;

  public final Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider;

  /**
   * Providers are stored without checks, and a null one is only noticed when get() dereferences
   * it.
   */
  public UpdateCuisineFiltersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider,
      Provider<GetFilterFromCache> filterFromCacheProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resetCachedFilterUseCaseProvider = resetCachedFilterUseCaseProvider;
    this.filterFromCacheProvider = filterFromCacheProvider;
    this.updatedFilterBaseDataUseCaseProvider = updatedFilterBaseDataUseCaseProvider;
  }

  @Override
  public UpdateCuisineFiltersUseCase get() {
    // Arguments follow the order dispatcher, reset, cache, base-data. Since all four types differ,
    // putting them in another order would not compile rather than silently swapping dependencies.
    return newInstance(dispatcherProvider.get(), resetCachedFilterUseCaseProvider.get(), filterFromCacheProvider.get(), updatedFilterBaseDataUseCaseProvider.get());
  }

  public static UpdateCuisineFiltersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetResetCachedFilterUseCase> resetCachedFilterUseCaseProvider,
      Provider<GetFilterFromCache> filterFromCacheProvider,
      Provider<GetUpdatedFilterBaseDataUseCase> updatedFilterBaseDataUseCaseProvider) {
    return new UpdateCuisineFiltersUseCase_Factory(dispatcherProvider, resetCachedFilterUseCaseProvider, filterFromCacheProvider, updatedFilterBaseDataUseCaseProvider);
  }

  public static UpdateCuisineFiltersUseCase newInstance(CoroutineDispatcher dispatcher,
      GetResetCachedFilterUseCase resetCachedFilterUseCase, GetFilterFromCache filterFromCache,
      GetUpdatedFilterBaseDataUseCase updatedFilterBaseDataUseCase) {
    // The constructor argument order here must stay in step with the UpdateCuisineFiltersUseCase
    // constructor signature.
    return new UpdateCuisineFiltersUseCase(dispatcher, resetCachedFilterUseCase, filterFromCache, updatedFilterBaseDataUseCase);
  }
}
