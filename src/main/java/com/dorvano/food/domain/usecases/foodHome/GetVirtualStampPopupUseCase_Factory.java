/*
 * Wires GetVirtualStampPopupUseCase from the order repository and an IO-qualified coroutine
 * dispatcher, both obtained lazily through providers stored when the factory is made. get() and
 * newInstance end in the same constructor call, so the two paths build use cases the same way.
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
public final class GetVirtualStampPopupUseCase_Factory implements Factory<GetVirtualStampPopupUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * There are no null checks here, so a missing provider shows up only when get() dereferences it.
   */
  public GetVirtualStampPopupUseCase_Factory(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVirtualStampPopupUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVirtualStampPopupUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVirtualStampPopupUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Plain constructor call, usable without any providers.
   */
  public static GetVirtualStampPopupUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetVirtualStampPopupUseCase(repository, dispatcher);
  }
}
