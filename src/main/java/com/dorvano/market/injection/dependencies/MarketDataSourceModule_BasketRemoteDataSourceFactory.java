package com.dorvano.market.injection.dependencies;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketRemoteDataSource;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is the only data-source factory here with a third input. StarDealsFlowScenario is passed to
 * the module alongside the manager and repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDataSourceModule_BasketRemoteDataSourceFactory implements Factory<BasketRemoteDataSource> {
  public final Provider<MarketApiDataStoreManager> managerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Resolved per get() like the others, so each BasketRemoteDataSource receives the scenario
   * current at that call.
   */
  public final Provider<StarDealsFlowScenario> scenarioProvider;

  public MarketDataSourceModule_BasketRemoteDataSourceFactory(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> scenarioProvider) {
    this.managerProvider = managerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.scenarioProvider = scenarioProvider;
  }

  @Override
  public BasketRemoteDataSource get() {
    // Resolution order is manager, repository, scenario, matching the module's parameter order.
    // Adding an input means changing the fields, constructor, create and both calls together.
    return basketRemoteDataSource(managerProvider.get(), configurationRepositoryProvider.get(), scenarioProvider.get());
  }

  public static MarketDataSourceModule_BasketRemoteDataSourceFactory create(
      Provider<MarketApiDataStoreManager> managerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StarDealsFlowScenario> scenarioProvider) {
    return new MarketDataSourceModule_BasketRemoteDataSourceFactory(managerProvider, configurationRepositoryProvider, scenarioProvider);
  }

  /**
   * Static form used when all three values are already at hand. No provider is touched.
   */
  public static BasketRemoteDataSource basketRemoteDataSource(MarketApiDataStoreManager manager,
      ConfigurationRepository configurationRepository, StarDealsFlowScenario scenario) {
    return Preconditions.checkNotNullFromProvides(MarketDataSourceModule.INSTANCE.basketRemoteDataSource(manager, configurationRepository, scenario));
  }
}
