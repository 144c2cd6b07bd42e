/*
 * Provides GetResetSingleFilterOptionsUseCase objects built from three dependencies: a coroutine
 * dispatcher, the common repository and a CommonHelper. The factory keeps one provider for each
 * and does no work until get(). Then all three are resolved, dispatcher first, and handed to
 * newInstance, which calls the use case constructor. Because providers are read per call, each
 * get() returns a distinct use case.
 */
package com.dorvano.food.domain.usecases.filterAndSort;

import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.food.repository.GetirFoodCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier, GetirIoDispatcher, applies to the dispatcher dependency only. The
 * repository and helper parameters carry no qualifier here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetResetSingleFilterOptionsUseCase_Factory implements Factory<GetResetSingleFilterOptionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<GetirFoodCommonRepository> commonRepositoryProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public GetResetSingleFilterOptionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetirFoodCommonRepository> commonRepositoryProvider,
      Provider<CommonHelper> commonHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonHelperProvider = commonHelperProvider;
  }

  @Override
  public GetResetSingleFilterOptionsUseCase get() {
    // Resolution order is dispatcher, repository, helper, the same order the use case constructor
    // declares.
    return newInstance(dispatcherProvider.get(), commonRepositoryProvider.get(), commonHelperProvider.get());
  }

  public static GetResetSingleFilterOptionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetirFoodCommonRepository> commonRepositoryProvider,
      Provider<CommonHelper> commonHelperProvider) {
    // Equivalent to calling the constructor. No provider is resolved at this point.
    return new GetResetSingleFilterOptionsUseCase_Factory(dispatcherProvider, commonRepositoryProvider, commonHelperProvider);
  }

  public static GetResetSingleFilterOptionsUseCase newInstance(CoroutineDispatcher dispatcher,
      GetirFoodCommonRepository commonRepository, CommonHelper commonHelper) {
    return new GetResetSingleFilterOptionsUseCase(dispatcher, commonRepository, commonHelper);
  }
}
