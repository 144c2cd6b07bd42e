/*
 * Creates GetSpecialOffersUseCase objects for the dependency graph. get() resolves a common
 * repository and a dispatcher from the stored providers and forwards them to newInstance.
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
 * Unscoped; the qualifier makes dispatcherProvider supply the dispatcher bound under
 * GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSpecialOffersUseCase_Factory implements Factory<GetSpecialOffersUseCase> {
  // Holds a provider, not a repository; the value is fetched from it each time get() runs.
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSpecialOffersUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSpecialOffersUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSpecialOffersUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSpecialOffersUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // No null checks are made here; the resolved values reach the use case constructor exactly as
  // the providers returned them.
  public static GetSpecialOffersUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetSpecialOffersUseCase(repository, dispatcher);
  }
}
