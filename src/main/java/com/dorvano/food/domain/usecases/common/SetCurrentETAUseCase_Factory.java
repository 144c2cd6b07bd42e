/*
 * Supplies SetCurrentETAUseCase instances. get() reads an order repository and a dispatcher from
 * the providers kept by the constructor and forwards them to newInstance.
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
 * Unscoped, so each get() builds a separate use case, each given the dispatcher bound under
 * GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCurrentETAUseCase_Factory implements Factory<SetCurrentETAUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetCurrentETAUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Assignment only; the providers are not invoked here, so creating the factory does not depend
    // on whether the repository can yet be built.
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetCurrentETAUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetCurrentETAUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetCurrentETAUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Direct construction path that bypasses the providers when the dependencies are already at
  // hand.
  public static SetCurrentETAUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetCurrentETAUseCase(repository, dispatcher);
  }
}
