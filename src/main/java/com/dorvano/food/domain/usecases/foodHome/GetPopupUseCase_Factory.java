/*
 * Makes GetPopupUseCase instances on demand. The factory holds a provider for the order repository
 * and one for the IO-qualified coroutine dispatcher, and get() resolves both and hands them to
 * newInstance.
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
public final class GetPopupUseCase_Factory implements Factory<GetPopupUseCase> {
  /**
   * Kept as a provider rather than a resolved repository so that resolution is deferred to each
   * get() call.
   */
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPopupUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPopupUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPopupUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPopupUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that needs no providers. get() funnels through it, so any change to
   * how the use case is built belongs here.
   */
  public static GetPopupUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPopupUseCase(repository, dispatcher);
  }
}
