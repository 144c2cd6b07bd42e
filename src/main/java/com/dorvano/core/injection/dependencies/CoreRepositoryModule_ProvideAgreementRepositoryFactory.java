/*
 * Supplies AgreementRepository instances to the injection graph by pulling a client API gateway
 * data store, the application object, a key-value store and a ConfigurationRepository from four
 * providers and passing them to CoreRepositoryModule.INSTANCE.provideAgreementRepository. The
 * component builds the factory through create or the constructor, then calls get, which resolves
 * the providers and delegates to the static provideAgreementRepository. That static method can
 * also be called directly with ready objects, and it rejects a null module result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.agreement.AgreementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata; get keeps no instance, so each call runs the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideAgreementRepositoryFactory implements Factory<AgreementRepository> {
  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CoreRepositoryModule_ProvideAgreementRepositoryFactory(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.applicationProvider = applicationProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public AgreementRepository get() {
    // Java evaluates the four provider calls left to right, so the data store is resolved first
    // and the ConfigurationRepository last, each before the module method runs.
    return provideAgreementRepository(dataStoreProvider.get(), applicationProvider.get(), keyValueStoreProvider.get(), configurationRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideAgreementRepositoryFactory create(
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CoreRepositoryModule_ProvideAgreementRepositoryFactory(dataStoreProvider, applicationProvider, keyValueStoreProvider, configurationRepositoryProvider);
  }

  public static AgreementRepository provideAgreementRepository(
      ClientAPIGatewayCoreDataStore dataStore, GetirApplicationTemp application,
      KeyValueDataStore keyValueDataStore, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideAgreementRepository(dataStore, application, keyValueDataStore, configurationRepository));
  }
}
