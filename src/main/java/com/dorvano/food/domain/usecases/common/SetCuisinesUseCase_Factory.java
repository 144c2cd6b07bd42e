/*
 * Creates SetCuisinesUseCase objects. The two stored providers, for an order repository and a
 * coroutine dispatcher, are resolved in get() and passed to newInstance, which constructs the use
 * case.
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
 * No scope is recorded, so nothing is cached between get() calls; the dispatcher is the one bound
 * under GetirIoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCuisinesUseCase_Factory implements Factory<SetCuisinesUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetCuisinesUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetCuisinesUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetCuisinesUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only wraps the providers; calling create() resolves nothing, so it cannot fail on a broken
    // binding.
    return new SetCuisinesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetCuisinesUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    // Arguments go to the constructor unchanged, in repository-then-dispatcher order.
    return new SetCuisinesUseCase(repository, dispatcher);
  }
}
