/*
 * Produces OrderRepositoryNew from a MemoryDataStoreManager and a ConfigurationRepository, leaving
 * construction to MarketDomainModule.INSTANCE. Unlike the OrderRepository factory, this binding
 * takes the memory data store manager rather than a MarketRepositoryProvider. No result is stored,
 * even though the annotation records Singleton scope, so each get() resolves both inputs and calls
 * the module anew.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.OrderRepositoryNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideOrderRepositoryNewFactory implements Factory<OrderRepositoryNew> {
  /**
   * Resolved first on each get(), matching the first parameter of the module method.
   */
  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideOrderRepositoryNewFactory(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OrderRepositoryNew get() {
    // Passes the two resolved values by position; their types differ, so swapping them would not
    // compile.
    return provideOrderRepositoryNew(memoryDataStoreManagerProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideOrderRepositoryNewFactory create(
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideOrderRepositoryNewFactory(memoryDataStoreManagerProvider, configurationRepositoryProvider);
  }

  public static OrderRepositoryNew provideOrderRepositoryNew(
      MemoryDataStoreManager memoryDataStoreManager, ConfigurationRepository configurationRepository) {
    // Throws if the module method returns null rather than handing null on to the dependency
    // graph.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideOrderRepositoryNew(memoryDataStoreManager, configurationRepository));
  }
}
