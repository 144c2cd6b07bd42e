/*
 * Builds SetLastActionTimeUseCase objects from two providers: one for ConfigurationRepository and
 * one for the dispatcher. The providers are held unresolved until get() runs. get() then reads the
 * repository, then the dispatcher, and passes both through newInstance to the use-case
 * constructor, yielding a distinct object per call.
 */
package com.dorvano.food.domain.usecases.basket;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier, GetirMainDispatcher, ties the dispatcher argument to that named binding.
 * The empty scope metadata means this factory itself keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class SetLastActionTimeUseCase_Factory implements Factory<SetLastActionTimeUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetLastActionTimeUseCase_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetLastActionTimeUseCase get() {
    // The two provider values are fetched fresh on each call, and the use case built from them is
    // never stored.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetLastActionTimeUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetLastActionTimeUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetLastActionTimeUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetLastActionTimeUseCase(repository, dispatcher);
  }
}
