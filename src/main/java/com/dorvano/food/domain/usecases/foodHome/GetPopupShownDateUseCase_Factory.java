/*
 * Produces GetPopupShownDateUseCase instances from two providers, one for the order repository and
 * one for the dispatcher tied to the IO-dispatcher qualifier recorded in @QualifierMetadata. The
 * empty @ScopeMetadata leaves the binding unscoped, and get() keeps no instance, building a new
 * use case per request.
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
public final class GetPopupShownDateUseCase_Factory implements Factory<GetPopupShownDateUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPopupShownDateUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPopupShownDateUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point for wiring the factory from providers. It adds no caching or validation on
   * top of the constructor.
   */
  public static GetPopupShownDateUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPopupShownDateUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPopupShownDateUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPopupShownDateUseCase(repository, dispatcher);
  }
}
