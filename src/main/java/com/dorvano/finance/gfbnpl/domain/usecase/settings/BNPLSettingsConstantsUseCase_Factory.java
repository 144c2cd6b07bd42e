/*
 * Builds BNPLSettingsConstantsUseCase objects from a coroutine dispatcher and a
 * KmhSettingsRepository. Both are taken from providers on each get call and passed to newInstance,
 * so the use case receives whatever the graph binds for those two types at that moment.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.settings;

import com.dorvano.finance.gfbnpl.domain.repository.settings.KmhSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLSettingsConstantsUseCase_Factory implements Factory<BNPLSettingsConstantsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The repository here is KmhSettingsRepository rather than a BNPL-named type, and both settings
   * factories share it.
   */
  public final Provider<KmhSettingsRepository> repositoryProvider;

  public BNPLSettingsConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLSettingsConstantsUseCase get() {
    // Calls both providers each time, so two get calls produce two distinct use cases.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLSettingsConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    return new BNPLSettingsConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLSettingsConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhSettingsRepository repository) {
    return new BNPLSettingsConstantsUseCase(dispatcher, repository);
  }
}
