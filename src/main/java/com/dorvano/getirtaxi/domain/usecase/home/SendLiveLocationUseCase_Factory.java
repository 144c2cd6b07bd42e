/*
 * Supplies SendLiveLocationUseCase objects to the dependency graph. The two providers held here
 * are resolved on each get() call, and their results are handed to newInstance, which calls the
 * use case's constructor. No instance is cached here, so every get() returns a new use case.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier metadata records that the
 * dispatcher comes from the IoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class SendLiveLocationUseCase_Factory implements Factory<SendLiveLocationUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendLiveLocationUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendLiveLocationUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendLiveLocationUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendLiveLocationUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SendLiveLocationUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendLiveLocationUseCase(repository, dispatcher);
  }
}
