/*
 * Builds ApplyAndGetFilterUseCase objects for the injection graph from four providers: a
 * repository, a GetFilterFromCache, a coroutine dispatcher and a CommonHelper. The graph calls
 * create once to hold the providers, then calls get each time it needs a use case. get reads one
 * value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.common.util.helper.CommonHelper;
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
public final class ApplyAndGetFilterUseCase_Factory implements Factory<ApplyAndGetFilterUseCase> {
  // Providers are kept unresolved, so no dependency is created until get runs.
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<GetFilterFromCache> cacheProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommonHelper> helperProvider;

  public ApplyAndGetFilterUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<GetFilterFromCache> cacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ApplyAndGetFilterUseCase get() {
    // Reads all four providers in constructor-parameter order and builds a new object on every
    // call, because nothing is cached here: two calls give two separate use cases.
    return newInstance(repositoryProvider.get(), cacheProvider.get(), dispatcherProvider.get(), helperProvider.get());
  }

  public static ApplyAndGetFilterUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<GetFilterFromCache> cacheProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommonHelper> helperProvider) {
    return new ApplyAndGetFilterUseCase_Factory(repositoryProvider, cacheProvider, dispatcherProvider, helperProvider);
  }

  // Passes arguments to the constructor by position, so the order repository, cache, dispatcher,
  // helper must match the constructor's signature.
  public static ApplyAndGetFilterUseCase newInstance(GetirFoodCommonRepository repository,
      GetFilterFromCache cache, CoroutineDispatcher dispatcher, CommonHelper helper) {
    return new ApplyAndGetFilterUseCase(repository, cache, dispatcher, helper);
  }
}
