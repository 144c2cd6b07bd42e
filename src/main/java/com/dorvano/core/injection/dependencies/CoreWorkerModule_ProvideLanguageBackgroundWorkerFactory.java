/*
 * Builds a LanguageBackgroundWorker from a MainThread and a ConfigurationRepository, following the
 * same shape as the country-data worker factory. get() resolves both providers and forwards them
 * to the static provideLanguageBackgroundWorker. That method delegates to
 * CoreWorkerModule.INSTANCE and rejects a null result. The factory holds only providers, so every
 * get() produces a worker through the module.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.domain.worker.impl.LanguageBackgroundWorker;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreWorkerModule_ProvideLanguageBackgroundWorkerFactory implements Factory<LanguageBackgroundWorker> {
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Keeping providers instead of values lets the configuration repository be built on demand.
   */
  public CoreWorkerModule_ProvideLanguageBackgroundWorkerFactory(
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LanguageBackgroundWorker get() {
    // The two providers are queried once each per call, main thread first and then configuration
    // repository.
    return provideLanguageBackgroundWorker(mainThreadProvider.get(), configurationRepositoryProvider.get());
  }

  public static CoreWorkerModule_ProvideLanguageBackgroundWorkerFactory create(
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CoreWorkerModule_ProvideLanguageBackgroundWorkerFactory(mainThreadProvider, configurationRepositoryProvider);
  }

  public static LanguageBackgroundWorker provideLanguageBackgroundWorker(MainThread mainThread,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(CoreWorkerModule.INSTANCE.provideLanguageBackgroundWorker(mainThread, configurationRepository));
  }
}
