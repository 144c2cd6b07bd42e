/*
 * Builds TaxiSocketManagerImpl instances for Dagger from six providers: a key-value store, client,
 * token and configuration repositories, a Gson instance and a coroutine scope. The constructor or
 * create stores the providers. Each get call pulls a value from every provider and passes them
 * through newInstance to the manager's constructor. The factory itself keeps no instance, so every
 * get call builds a new manager.
 */
package com.dorvano.getirtaxi.feature.socket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier name recorded here ties the coroutine scope dependency to the binding qualified as
 * MainImmediateCoroutineScope, not to an unqualified CoroutineScope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.MainImmediateCoroutineScope")
@DaggerGenerated
public final class TaxiSocketManagerImpl_Factory implements Factory<TaxiSocketManagerImpl> {
    /**
     * Providers are kept rather than values, so each get call asks them again; whether they return
     * the same object each time is up to each provider.
     */
    public final Provider<KeyValueDataStore> storeProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<TokenRepository> tokenRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public TaxiSocketManagerImpl_Factory(Provider<KeyValueDataStore> storeProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.storeProvider = storeProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public TaxiSocketManagerImpl get() {
        // Each provider is called once per get, so a provider that builds new objects yields a
        // fresh set of dependencies for each manager.
        return newInstance(storeProvider.get(), clientRepositoryProvider.get(), tokenRepositoryProvider.get(), configurationRepositoryProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static TaxiSocketManagerImpl_Factory create(Provider<KeyValueDataStore> storeProvider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<Gson> gsonProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new TaxiSocketManagerImpl_Factory(storeProvider, clientRepositoryProvider, tokenRepositoryProvider, configurationRepositoryProvider, gsonProvider, coroutineScopeProvider);
    }

    /**
     * Builds a manager from values that are already resolved, without touching any provider; get
     * routes through it, so both paths end in the same constructor call.
     */
    public static TaxiSocketManagerImpl newInstance(KeyValueDataStore store,
            ClientRepository clientRepository, TokenRepository tokenRepository,
            ConfigurationRepository configurationRepository, Gson gson,
            CoroutineScope coroutineScope) {
        return new TaxiSocketManagerImpl(store, clientRepository, tokenRepository, configurationRepository, gson, coroutineScope);
    }
}
