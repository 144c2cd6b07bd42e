/*
 * Yields BNPLSettingsUpdateUseCase objects. create stores a dispatcher provider and a
 * KmhSettingsRepository provider. get draws one value from each and passes them to newInstance,
 * which returns a freshly constructed use case.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.settings;

import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier named here tells the graph that one dependency of the use case is requested
 * under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLSettingsUpdateUseCase_Factory implements Factory<BNPLSettingsUpdateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhSettingsRepository> repositoryProvider;

  /**
   * Stores the providers unchanged; no dependency is fetched until get runs.
   */
  public BNPLSettingsUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLSettingsUpdateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLSettingsUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    return new BNPLSettingsUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The argument order matches the use case constructor: dispatcher first, repository second.
   */
  public static BNPLSettingsUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhSettingsRepository repository) {
    return new BNPLSettingsUpdateUseCase(dispatcher, repository);
  }
}
