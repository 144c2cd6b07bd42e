/*
 * Builds a MarketApiDataStoreManager for Dagger from three dependencies: a key-value data store,
 * an SSL pin helper and a header interceptor. The factory keeps one Provider for each. Every get()
 * call resolves all three and hands them to newInstance, which runs the manager constructor, so
 * each call yields a fresh manager.
 */
package com.dorvano.market.manager;

import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketApiDataStoreManager_Factory implements Factory<MarketApiDataStoreManager> {
    /**
     * Resolved first in get(); if its get() throws, the other two providers are never asked and no
     * manager is built.
     */
    public final Provider<KeyValueDataStore> dataStoreProvider;

    public final Provider<SSLPinHelper> helperProvider;

    public final Provider<AddHeaderInterceptor> interceptorProvider;

    public MarketApiDataStoreManager_Factory(Provider<KeyValueDataStore> dataStoreProvider,
            Provider<SSLPinHelper> helperProvider,
            Provider<AddHeaderInterceptor> interceptorProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.helperProvider = helperProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public MarketApiDataStoreManager get() {
        return newInstance(dataStoreProvider.get(), helperProvider.get(), interceptorProvider.get());
    }

    public static MarketApiDataStoreManager_Factory create(
            Provider<KeyValueDataStore> dataStoreProvider, Provider<SSLPinHelper> helperProvider,
            Provider<AddHeaderInterceptor> interceptorProvider) {
        return new MarketApiDataStoreManager_Factory(dataStoreProvider, helperProvider, interceptorProvider);
    }

    /**
     * Builds a manager from ready values without going through providers; the argument order must
     * match the manager's constructor.
     */
    public static MarketApiDataStoreManager newInstance(KeyValueDataStore dataStore,
            SSLPinHelper helper, AddHeaderInterceptor interceptor) {
        return new MarketApiDataStoreManager(dataStore, helper, interceptor);
    }
}
