/*
 * Supplies ClientRepository from five inputs: the application object, the client API gateway data
 * store, a FinanceLoyaltyDataStore, a key-value store and an AnalyticsHelper. get resolves each
 * provider in that order and passes the results to the static provideClientRepository. That method
 * forwards to CoreRepositoryModule.INSTANCE.provideClientRepository and turns a null result into a
 * NullPointerException. create and the constructor only store the providers, so building the
 * factory resolves nothing.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideClientRepositoryFactory implements Factory<ClientRepository> {
  /**
   * All five providers are public and final; they are assigned once in the constructor and then
   * only read by get.
   */
  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<FinanceLoyaltyDataStore> financeLoyaltyDataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CoreRepositoryModule_ProvideClientRepositoryFactory(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<FinanceLoyaltyDataStore> financeLoyaltyDataStoreProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.financeLoyaltyDataStoreProvider = financeLoyaltyDataStoreProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ClientRepository get() {
    // Because the providers are resolved on every call, each get may obtain fresh dependencies;
    // any sharing depends on how those providers were scoped.
    return provideClientRepository(applicationProvider.get(), dataStoreProvider.get(), financeLoyaltyDataStoreProvider.get(), keyValueStoreProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them positionally.
   */
  public static CoreRepositoryModule_ProvideClientRepositoryFactory create(
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<FinanceLoyaltyDataStore> financeLoyaltyDataStoreProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CoreRepositoryModule_ProvideClientRepositoryFactory(applicationProvider, dataStoreProvider, financeLoyaltyDataStoreProvider, keyValueStoreProvider, analyticsHelperProvider);
  }

  /**
   * Callers with ready objects can use this directly and skip the providers; parameter order
   * matches the module method.
   */
  public static ClientRepository provideClientRepository(GetirApplicationTemp application,
      ClientAPIGatewayCoreDataStore dataStore, FinanceLoyaltyDataStore financeLoyaltyDataStore,
      KeyValueDataStore keyValueDataStore, AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideClientRepository(application, dataStore, financeLoyaltyDataStore, keyValueDataStore, analyticsHelper));
  }
}
