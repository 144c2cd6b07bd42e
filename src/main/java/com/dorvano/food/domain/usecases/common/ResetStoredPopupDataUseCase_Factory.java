/*
 * Builds ResetStoredPopupDataUseCase objects. create() wraps providers for an order repository and
 * a dispatcher, and each get() resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so callers holding the factory receive a distinct use case from each get(); the
 * dispatcher is the GetirIoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetStoredPopupDataUseCase_Factory implements Factory<ResetStoredPopupDataUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only assigns the providers without checking them for null, so a null provider shows up as a
  // NullPointerException inside get().
  public ResetStoredPopupDataUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetStoredPopupDataUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetStoredPopupDataUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResetStoredPopupDataUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ResetStoredPopupDataUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ResetStoredPopupDataUseCase(repository, dispatcher);
  }
}
