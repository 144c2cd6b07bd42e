/*
 * Provides CheckCanRentFinishedUseCase to Dagger by combining a MoovRepository, a
 * MoovCheckCanRentFinishedUIMapper and a CoroutineDispatcher, each held as a provider. create or
 * the constructor stores the providers. get resolves them and passes the values to newInstance,
 * which calls the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovCheckCanRentFinishedUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class CheckCanRentFinishedUseCase_Factory implements Factory<CheckCanRentFinishedUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovCheckCanRentFinishedUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The factory keeps providers rather than instances, so the dependencies are looked up only when
   * get runs, not when the factory is built.
   */
  public CheckCanRentFinishedUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovCheckCanRentFinishedUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckCanRentFinishedUseCase get() {
    // Resolution order is repository, mapper, dispatcher. Each get call resolves all three again
    // and returns a newly constructed use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static CheckCanRentFinishedUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovCheckCanRentFinishedUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckCanRentFinishedUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * This can be called directly with instances already in hand, skipping the providers.
   */
  public static CheckCanRentFinishedUseCase newInstance(MoovRepository repository,
      MoovCheckCanRentFinishedUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new CheckCanRentFinishedUseCase(repository, mapper, dispatcher);
  }
}
