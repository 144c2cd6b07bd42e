/*
 * Builds TimerUseCase objects for dependency injection from two providers, one for the common
 * repository and one for a coroutine dispatcher. The constructor and create only store the
 * providers, so nothing is resolved until get() runs. Each get() call then pulls one value from
 * each provider and passes them to newInstance, which calls the TimerUseCase constructor.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.food.repository.GetirFoodCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names GetirIoDispatcher, the binding the dispatcher provider is meant to
 * supply.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class TimerUseCase_Factory implements Factory<TimerUseCase> {
  public final Provider<GetirFoodCommonRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TimerUseCase_Factory(Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimerUseCase get() {
    // The providers are queried on every call, so each get() builds a new TimerUseCase, and a null
    // provider only fails here with a NullPointerException.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static TimerUseCase_Factory create(
      Provider<GetirFoodCommonRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TimerUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static TimerUseCase newInstance(GetirFoodCommonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new TimerUseCase(repository, dispatcher);
  }
}
