/*
 * Builds a CountryDataBackgroundWorker from a MainThread and a ConfigurationRepository. get()
 * resolves both providers and forwards them to the static provideCountryDataBackgroundWorker. That
 * method calls CoreWorkerModule.INSTANCE and throws if the result is null. The Singleton scope
 * named in the class annotation is only recorded there; this factory itself builds a new worker
 * through the module on every get().
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.domain.worker.impl.CountryDataBackgroundWorker;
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
public final class CoreWorkerModule_ProvideCountryDataBackgroundWorkerFactory implements Factory<CountryDataBackgroundWorker> {
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Stores the providers without calling them, so the configuration repository is not built until
   * a worker is requested.
   */
  public CoreWorkerModule_ProvideCountryDataBackgroundWorkerFactory(
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CountryDataBackgroundWorker get() {
    // The main-thread provider is resolved before the configuration repository, following Java's
    // left-to-right argument order.
    return provideCountryDataBackgroundWorker(mainThreadProvider.get(), configurationRepositoryProvider.get());
  }

  public static CoreWorkerModule_ProvideCountryDataBackgroundWorkerFactory create(
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CoreWorkerModule_ProvideCountryDataBackgroundWorkerFactory(mainThreadProvider, configurationRepositoryProvider);
  }

  public static CountryDataBackgroundWorker provideCountryDataBackgroundWorker(MainThread mainThread,
      ConfigurationRepository configurationRepository) {
    // A null returned by the module surfaces here as a NullPointerException, not later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(CoreWorkerModule.INSTANCE.provideCountryDataBackgroundWorker(mainThread, configurationRepository));
  }
}
