/*
 * Builds BasketProgressBarRepositoryNewImpl for Dagger from four dependencies: a remote
 * progress-bar data source, a progress-bar scenario, the core BasketRepository type and an
 * in-memory data store. The constructor keeps one Provider per dependency, and get() resolves them
 * in that order. newInstance then calls the repository constructor with the results, so each get()
 * gives a new repository.
 */
package com.dorvano.market.repository;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.market.data.remote.datasource.basket.BasketProgressBarRemoteDataSource;
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketProgressBarRepositoryNewImpl_Factory implements Factory<BasketProgressBarRepositoryNewImpl> {
    public final Provider<BasketProgressBarRemoteDataSource> dataSourceProvider;

    public final Provider<BasketProgressBarABTestScenario> scenarioProvider;

    /**
     * Typed as the core BasketRepository, so the object injected is whichever class the container
     * binds to that type, not necessarily BasketRepositoryImpl.
     */
    public final Provider<BasketRepository> basketRepositoryProvider;

    /**
     * The same MemoryDataStore type that BasketRepositoryImpl_Factory injects; whether both
     * repositories see one store depends on that binding's scope.
     */
    public final Provider<MemoryDataStore> memoryDataStoreProvider;

    public BasketProgressBarRepositoryNewImpl_Factory(
            Provider<BasketProgressBarRemoteDataSource> dataSourceProvider,
            Provider<BasketProgressBarABTestScenario> scenarioProvider,
            Provider<BasketRepository> basketRepositoryProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.scenarioProvider = scenarioProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.memoryDataStoreProvider = memoryDataStoreProvider;
    }

    @Override
    public BasketProgressBarRepositoryNewImpl get() {
        // Resolution order is data source, scenario, basket repository, memory store; a failure in
        // any of them stops the rest from being resolved.
        return newInstance(dataSourceProvider.get(), scenarioProvider.get(), basketRepositoryProvider.get(), memoryDataStoreProvider.get());
    }

    public static BasketProgressBarRepositoryNewImpl_Factory create(
            Provider<BasketProgressBarRemoteDataSource> dataSourceProvider,
            Provider<BasketProgressBarABTestScenario> scenarioProvider,
            Provider<BasketRepository> basketRepositoryProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider) {
        return new BasketProgressBarRepositoryNewImpl_Factory(dataSourceProvider, scenarioProvider, basketRepositoryProvider, memoryDataStoreProvider);
    }

    public static BasketProgressBarRepositoryNewImpl newInstance(
            BasketProgressBarRemoteDataSource remoteDataSource,
            BasketProgressBarABTestScenario basketProgressBarABTestScenario,
            BasketRepository basketRepository, MemoryDataStore memoryDataStore) {
        return new BasketProgressBarRepositoryNewImpl(remoteDataSource, basketProgressBarABTestScenario, basketRepository, memoryDataStore);
    }
}
