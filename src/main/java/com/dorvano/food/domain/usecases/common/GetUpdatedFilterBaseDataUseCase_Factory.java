/*
 * Supplies GetUpdatedFilterBaseDataUseCase instances. The constructor keeps providers for a common
 * repository, a coroutine dispatcher and a CommonHelper, and get() resolves all three and builds
 * the use case through newInstance.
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
 * Unscoped. GetResetCachedFilterUseCase takes the same three dependency types, but this class is
 * wired to GetirMainDispatcher, so its dispatcher comes from a different binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUpdatedFilterBaseDataUseCase_Factory implements Factory<GetUpdatedFilterBaseDataUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CommonHelper> helperProvider;

  public GetUpdatedFilterBaseDataUseCase_Factory(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetUpdatedFilterBaseDataUseCase get() {
    // Three provider lookups happen per call; if any binding behind them is unscoped, each use
    // case gets its own instance of that dependency.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), helperProvider.get());
  }

  public static GetUpdatedFilterBaseDataUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    return new GetUpdatedFilterBaseDataUseCase_Factory(repositoryProvider, dispatcherProvider, helperProvider);
  }

  // Argument order is repository, dispatcher, helper and must match both get() and the use case
  // constructor.
  public static GetUpdatedFilterBaseDataUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher, CommonHelper helper) {
    return new GetUpdatedFilterBaseDataUseCase(repository, dispatcher, helper);
  }
}
