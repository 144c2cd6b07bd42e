/*
 * Builds GetImageLoadedDateUseCase objects from a provider of the order repository and a provider
 * of the dispatcher bound under the IO-dispatcher qualifier. The providers are stored on
 * construction and read only when get() runs, so building the factory never touches either
 * dependency.
 */
package com.dorvano.food.domain.usecases.foodHome;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetImageLoadedDateUseCase_Factory implements Factory<GetImageLoadedDateUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without checks, so a null provider surfaces as a NullPointerException on
   * the first get() call, not here.
   */
  public GetImageLoadedDateUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetImageLoadedDateUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetImageLoadedDateUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetImageLoadedDateUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static GetImageLoadedDateUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetImageLoadedDateUseCase(repository, dispatcher);
  }
}
