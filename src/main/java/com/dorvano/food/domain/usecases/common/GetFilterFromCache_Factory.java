/*
 * Builds GetFilterFromCache objects from a repository, a coroutine dispatcher and a CommonHelper.
 * GetFilterFromCache is itself a dependency of ApplyAndGetFilterUseCase_Factory and
 * GetFilterQueryUseCase_Factory, which take it through a provider of that type. create stores the
 * three providers, and get resolves them and passes them to newInstance for construction.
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

/**
 * The dispatcher qualifier recorded here differs from the one on ApplyAndGetFilterUseCase_Factory,
 * so the two get different dispatcher bindings even though both take a CommonHelper.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFilterFromCache_Factory implements Factory<GetFilterFromCache> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommonHelper> helperProvider;

  public GetFilterFromCache_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetFilterFromCache get() {
    // Resolves repository, dispatcher and helper in that order and builds a new object on every
    // call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), helperProvider.get());
  }

  public static GetFilterFromCache_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    return new GetFilterFromCache_Factory(repositoryProvider, dispatcherProvider, helperProvider);
  }

  // The order of arguments here, with the dispatcher in the middle, differs from
  // ApplyAndGetFilterUseCase's constructor, so each must follow its own signature.
  public static GetFilterFromCache newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher, CommonHelper helper) {
    return new GetFilterFromCache(repository, dispatcher, helper);
  }
}
