/*
 * Creates KmhSettingsUpdateUseCase objects for injection: two providers are captured when the
 * factory is made, and each get() pulls a dispatcher and a settings repository from them and
 * constructs the use case through newInstance.
 */
package com.dorvano.finance.gfkmh.domain.usecase.settings;

import com.dorvano.finance.gfkmh.domain.repository.settings.KmhSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhSettingsUpdateUseCase_Factory implements Factory<KmhSettingsUpdateUseCase> {
  /**
   * Resolved lazily inside get(), so building the factory does not yet require a dispatcher to
   * exist.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhSettingsRepository> repositoryProvider;

  public KmhSettingsUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case per call, since the empty scope metadata means the result is not cached
   * here; a null provider field would surface as NullPointerException at this point.
   */
  @Override
  public KmhSettingsUpdateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Same effect as the constructor; neither provider is queried until get().
   */
  public static KmhSettingsUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhSettingsRepository> repositoryProvider) {
    return new KmhSettingsUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Shared by get() and any caller holding ready-made values; it forwards both arguments to the
   * use-case constructor unchanged.
   */
  public static KmhSettingsUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhSettingsRepository repository) {
    return new KmhSettingsUpdateUseCase(dispatcher, repository);
  }
}
