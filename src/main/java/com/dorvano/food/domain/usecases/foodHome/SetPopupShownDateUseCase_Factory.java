/*
 * Makes SetPopupShownDateUseCase instances from two lazily read providers: the order repository
 * and the coroutine dispatcher tied to the IO-dispatcher qualifier in @QualifierMetadata. create
 * stores the providers, get() resolves them, and newInstance performs the one constructor call
 * both paths share.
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
public final class SetPopupShownDateUseCase_Factory implements Factory<SetPopupShownDateUseCase> {
  /**
   * Read on every get() and never at construction, so resolving the repository is deferred until a
   * use case is requested.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetPopupShownDateUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching: each call returns a new use case.
   */
  @Override
  public SetPopupShownDateUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetPopupShownDateUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetPopupShownDateUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetPopupShownDateUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetPopupShownDateUseCase(repository, dispatcher);
  }
}
