/*
 * Wires GetRestaurantPhoneNumberUseCase objects. The component passes providers for the restaurant
 * repository and a dispatcher to create(), and each get() resolves them and builds the use case
 * through newInstance.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, with the dispatcher taken from the GetirIoDispatcher qualifier.
 * GetOrderDeliveryTypeUseCase uses the same repository type but is paired with GetirMainDispatcher
 * instead.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRestaurantPhoneNumberUseCase_Factory implements Factory<GetRestaurantPhoneNumberUseCase> {
  public final Provider<GetirFoodRestaurantRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRestaurantPhoneNumberUseCase_Factory(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRestaurantPhoneNumberUseCase get() {
    // Providers are read at call time, so if the repository binding is itself unscoped, every use
    // case built here gets its own repository object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRestaurantPhoneNumberUseCase_Factory create(
      Provider<GetirFoodRestaurantRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRestaurantPhoneNumberUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRestaurantPhoneNumberUseCase newInstance(
      GetirFoodRestaurantRepository repository, CoroutineDispatcher dispatcher) {
    return new GetRestaurantPhoneNumberUseCase(repository, dispatcher);
  }
}
