/*
 * Supplies KmhSettingsConstantsUseCase instances by resolving a dispatcher provider and a settings
 * repository provider on each get() call and building the use case from them via newInstance; no
 * instance is held between calls.
 */
package com.dorvano.finance.gfkmh.domain.usecase.settings;

import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so every get() constructs anew; the qualifier metadata lists the IO
 * qualifier used on an injected dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhSettingsConstantsUseCase_Factory implements Factory<KmhSettingsConstantsUseCase> {
  /**
   * Public and final: set once by the constructor and readable by other code, but never
   * reassigned.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhSettingsRepository> repositoryProvider;

  public KmhSettingsConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves dispatcher then repository on every call, so the cost of both lookups is paid per use
   * case created.
   */
  @Override
  public KmhSettingsConstantsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhSettingsConstantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    return new KmhSettingsConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies instead of providers and returns a
   * new use case each time.
   */
  public static KmhSettingsConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhSettingsRepository repository) {
    return new KmhSettingsConstantsUseCase(dispatcher, repository);
  }
}
