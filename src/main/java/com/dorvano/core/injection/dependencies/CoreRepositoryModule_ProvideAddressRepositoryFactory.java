/*
 * Builds an AddressRepository from three inputs (the application object, a
 * ClientAPIGatewayCoreDataStore and a KeyValueDataStore) by calling
 * CoreRepositoryModule.INSTANCE.provideAddressRepository. The providers are stored at construction
 * and resolved together, in that order, each time get() runs. The result then passes a null check
 * before it is returned. No instance is cached here, so every get() calls the module again.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreRepositoryModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
    public final Provider<GetirApplicationTemp> getirApplicationTempProvider;
    public final Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public CoreRepositoryModule_ProvideAddressRepositoryFactory(Provider<GetirApplicationTemp> getirApplicationTempProvider, Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider) {
        this.getirApplicationTempProvider = getirApplicationTempProvider;
        this.clientAPIGatewayCoreDataStoreProvider = clientAPIGatewayCoreDataStoreProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    }

    public static CoreRepositoryModule_ProvideAddressRepositoryFactory create(Provider<GetirApplicationTemp> getirApplicationTempProvider, Provider<ClientAPIGatewayCoreDataStore> clientAPIGatewayCoreDataStoreProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider) {
        return new CoreRepositoryModule_ProvideAddressRepositoryFactory(getirApplicationTempProvider, clientAPIGatewayCoreDataStoreProvider, keyValueDataStoreProvider);
    }

    /**
     * The three arguments differ in type, so a call with the arguments out of order fails to
     * compile. A null repository from the module throws NullPointerException.
     */
    public static AddressRepository provideAddressRepository(GetirApplicationTemp getirCore, ClientAPIGatewayCoreDataStore clientAPIGatewayCoreDataStore, KeyValueDataStore keyValueDataStore) {
        return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideAddressRepository(getirCore, clientAPIGatewayCoreDataStore, keyValueDataStore));
    }

    @Override
    public AddressRepository get() {
        // Providers are resolved in this order: application, gateway data store, key-value store.
        // If one of them throws, the later ones are never asked and no repository is built.
        return provideAddressRepository((GetirApplicationTemp) this.getirApplicationTempProvider.get(), (ClientAPIGatewayCoreDataStore) this.clientAPIGatewayCoreDataStoreProvider.get(), (KeyValueDataStore) this.keyValueDataStoreProvider.get());
    }
}
