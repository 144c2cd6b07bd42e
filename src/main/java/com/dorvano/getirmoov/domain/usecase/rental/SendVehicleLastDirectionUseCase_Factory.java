/*
 * Gives Dagger SendVehicleLastDirectionUseCase objects built from a MoovRepository and a
 * CoroutineDispatcher, both held as providers. create or the constructor stores the providers. get
 * resolves both and hands them to newInstance, which calls the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier picks a specific dispatcher binding. With no scope, no instance is reused.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendVehicleLastDirectionUseCase_Factory implements Factory<SendVehicleLastDirectionUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendVehicleLastDirectionUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendVehicleLastDirectionUseCase get() {
    // The repository is resolved before the dispatcher, and a new use case is produced on each
    // call. Values pass through unchecked.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendVehicleLastDirectionUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendVehicleLastDirectionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand, skipping the providers.
   */
  public static SendVehicleLastDirectionUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendVehicleLastDirectionUseCase(repository, dispatcher);
  }
}
