/*
 * Supplies RestoreUseCase objects to Dagger from providers of a MoovRepository, a
 * MoovRestoreUIMapper and a CoroutineDispatcher. The providers are stored once at construction.
 * Each get resolves them and delegates to newInstance, which invokes the RestoreUseCase
 * constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovRestoreUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The named qualifier selects a particular CoroutineDispatcher binding for injection. Because no
 * scope is recorded, instances are not shared.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class RestoreUseCase_Factory implements Factory<RestoreUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovRestoreUIMapper> restoreMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RestoreUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovRestoreUIMapper> restoreMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restoreMapperProvider = restoreMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RestoreUseCase get() {
    // The three providers are resolved left to right on every call, so repeated calls give
    // distinct RestoreUseCase objects. Results are not null-checked.
    return newInstance(repositoryProvider.get(), restoreMapperProvider.get(), dispatcherProvider.get());
  }

  public static RestoreUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovRestoreUIMapper> restoreMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestoreUseCase_Factory(repositoryProvider, restoreMapperProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case directly from concrete dependencies without any providers.
   */
  public static RestoreUseCase newInstance(MoovRepository repository,
      MoovRestoreUIMapper restoreMapper, CoroutineDispatcher dispatcher) {
    return new RestoreUseCase(repository, restoreMapper, dispatcher);
  }
}
