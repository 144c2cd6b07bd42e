/*
 * Supplies an InvoiceRepository to the injection graph. It combines the market API data store
 * manager, a ClientAPIGatewayCoreDataStore and the configuration repository through
 * MarketDomainModule.INSTANCE. get() resolves the three stored providers and hands off to the
 * static provideInvoiceRepository. That method also serves callers that already hold the values,
 * and it rejects a null result.
 */
package com.dorvano.market.injection.dependencies;

import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.InvoiceRepository;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the Singleton scope and nothing more. This class keeps no instance, so
 * each get() call still builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MarketDomainModule_ProvideInvoiceRepositoryFactory implements Factory<InvoiceRepository> {
  public final Provider<MarketApiDataStoreManager> dataStoreManagerProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketDomainModule_ProvideInvoiceRepositoryFactory(Provider<MarketApiDataStoreManager> dataStoreManagerProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public InvoiceRepository get() {
    // Arguments are resolved left to right: manager, data store, configuration repository. An
    // exception from one provider stops the build before the module is reached.
    return provideInvoiceRepository(dataStoreManagerProvider.get(), dataStoreProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketDomainModule_ProvideInvoiceRepositoryFactory create(
      Provider<MarketApiDataStoreManager> dataStoreManagerProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketDomainModule_ProvideInvoiceRepositoryFactory(dataStoreManagerProvider, dataStoreProvider, configurationRepositoryProvider);
  }

  public static InvoiceRepository provideInvoiceRepository(MarketApiDataStoreManager dataStoreManager,
      ClientAPIGatewayCoreDataStore dataStore, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(MarketDomainModule.INSTANCE.provideInvoiceRepository(dataStoreManager, dataStore, configurationRepository));
  }
}
