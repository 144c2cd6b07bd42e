/*
 * Produces GetResetCachedFilterUseCase objects from three providers: a common repository, a
 * coroutine dispatcher and a CommonHelper. The constructor stores them and get() resolves them in
 * that order before newInstance builds the use case. Parameter order in create, the constructor
 * and newInstance must stay aligned.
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
 * Unscoped, so each get() yields a new use case; the GetirIoDispatcher qualifier selects the
 * dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetResetCachedFilterUseCase_Factory implements Factory<GetResetCachedFilterUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is a third dependency beyond the repository-and-dispatcher pair most factories here take,
  // and it is passed last to the use case constructor.
  public final Provider<CommonHelper> helperProvider;

  public GetResetCachedFilterUseCase_Factory(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetResetCachedFilterUseCase get() {
    // Resolution order matches the newInstance parameter list: repository, dispatcher, helper.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), helperProvider.get());
  }

  public static GetResetCachedFilterUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommonHelper> helperProvider) {
    return new GetResetCachedFilterUseCase_Factory(repositoryProvider, dispatcherProvider, helperProvider);
  }

  public static GetResetCachedFilterUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher, CommonHelper helper) {
    return new GetResetCachedFilterUseCase(repository, dispatcher, helper);
  }
}
