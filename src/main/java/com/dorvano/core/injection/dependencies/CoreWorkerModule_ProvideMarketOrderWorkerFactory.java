/*
 * Builds a MarketOrderWorker by combining a MarketOrderWorkerProvider with a
 * ConfigurationRepository. get() resolves both from their providers and passes them to the static
 * provideMarketOrderWorker. That method calls CoreWorkerModule.INSTANCE and refuses null. The
 * field named workerProvider is a provider of a MarketOrderWorkerProvider, so get() on it yields
 * that provider type, not a MarketOrderWorker.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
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
public final class CoreWorkerModule_ProvideMarketOrderWorkerFactory implements Factory<MarketOrderWorker> {
  /**
   * Resolving this gives the MarketOrderWorkerProvider object that the module receives as its
   * worker argument.
   */
  public final Provider<MarketOrderWorkerProvider> workerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CoreWorkerModule_ProvideMarketOrderWorkerFactory(
      Provider<MarketOrderWorkerProvider> workerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.workerProvider = workerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketOrderWorker get() {
    // The worker source is resolved before the configuration repository, following left-to-right
    // argument order.
    return provideMarketOrderWorker(workerProvider.get(), configurationRepositoryProvider.get());
  }

  public static CoreWorkerModule_ProvideMarketOrderWorkerFactory create(
      Provider<MarketOrderWorkerProvider> workerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CoreWorkerModule_ProvideMarketOrderWorkerFactory(workerProvider, configurationRepositoryProvider);
  }

  public static MarketOrderWorker provideMarketOrderWorker(MarketOrderWorkerProvider worker,
      ConfigurationRepository configurationRepository) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreWorkerModule.INSTANCE.provideMarketOrderWorker(worker, configurationRepository));
  }
}
