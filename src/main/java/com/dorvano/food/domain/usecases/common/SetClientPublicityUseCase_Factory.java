/*
 * Provides SetClientPublicityUseCase to the dependency graph. On each get() it resolves an order
 * repository and a dispatcher from the stored providers and hands them to newInstance.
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
 * Unscoped; the qualifier ties dispatcherProvider to the GetirIoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetClientPublicityUseCase_Factory implements Factory<SetClientPublicityUseCase> {
  // Several factories here take this same order repository type; whether they share one instance
  // depends on its binding, not on this class.
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetClientPublicityUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetClientPublicityUseCase get() {
    // Resolves the repository, then the dispatcher; a throwing binding aborts construction of the
    // use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetClientPublicityUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetClientPublicityUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetClientPublicityUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetClientPublicityUseCase(repository, dispatcher);
  }
}
