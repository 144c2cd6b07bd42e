/*
 * Builds a FavoriteProductWorker through MarketWorkerModule.INSTANCE from a
 * ConfigurationRepository, a MarketRepositoryProvider and a MarketOrderWorkerProvider. The latter
 * two are the types the MarketManagerModule factories yield. get() resolves the three stored
 * providers and passes them to the static method, which rejects a null result. The empty
 * ScopeMetadata records no scope, so each get() asks the module for a worker again.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.worker.FavoriteProductWorker;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketWorkerModule_ProvideFavoriteProductWorkerFactory implements Factory<FavoriteProductWorker> {
  /**
   * Resolved first on every get() and passed as the module method's first argument.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  /**
   * Holds the type that the MarketManagerModule order worker factory yields; it is read only when
   * get() runs.
   */
  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;

  public MarketWorkerModule_ProvideFavoriteProductWorkerFactory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketOrderWorkerProvider = marketOrderWorkerProvider;
  }

  @Override
  public FavoriteProductWorker get() {
    // The configuration, then the repository provider, then the order worker provider are resolved
    // in that order; a failure stops the later ones.
    return provideFavoriteProductWorker(configurationRepositoryProvider.get(), marketRepositoryProvider.get(), marketOrderWorkerProvider.get());
  }

  public static MarketWorkerModule_ProvideFavoriteProductWorkerFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider) {
    return new MarketWorkerModule_ProvideFavoriteProductWorkerFactory(configurationRepositoryProvider, marketRepositoryProvider, marketOrderWorkerProvider);
  }

  public static FavoriteProductWorker provideFavoriteProductWorker(
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider,
      MarketOrderWorkerProvider marketOrderWorkerProvider) {
    // Same null check as in get(), for callers that already hold all three dependencies.
    return Preconditions.checkNotNullFromProvides(MarketWorkerModule.INSTANCE.provideFavoriteProductWorker(configurationRepository, marketRepositoryProvider, marketOrderWorkerProvider));
  }
}
