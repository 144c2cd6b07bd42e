/*
 * Produces MarketBasketUseCase objects for Dagger from sixteen dependencies. These cover
 * analytics, market repositories, configuration, address and client data, key-value and in-memory
 * stores, a current-order use case, several flow and product scenarios, and a CoroutineScope. Each
 * dependency is held as a javax.inject Provider and stays unresolved until get(). get() then
 * resolves all sixteen in constructor order and hands them to newInstance, which builds a new use
 * case per call. The static create and newInstance methods offer the same two steps without an
 * existing factory: first wrap the providers, then build from concrete values.
 */
package com.dorvano.market.manager.basketManager;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10;
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketBasketUseCase_Factory implements Factory<MarketBasketUseCase> {
    /**
     * First provider asked in get(); a failure here stops construction before any other dependency
     * is resolved.
     */
    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    /**
     * Holds a provider of the MarketRepositoryProvider type. Calling get() on this field returns a
     * MarketRepositoryProvider object, which goes to the use case as is; the factory does not look
     * inside it.
     */
    public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

    /**
     * Likewise yields a MarketDependencyProvider, which is passed through unchanged.
     */
    public final Provider<MarketDependencyProvider> dependencyProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    /**
     * Supplies another use case as a dependency, so one use case is built on top of another; how
     * that one is constructed is outside this factory.
     */
    public final Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider;

    public final Provider<StarDealsFlowScenario> starDealsScenarioProvider;

    public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

    public final Provider<MemoryDataStore> memoryDataStoreProvider;

    public final Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider;

    public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

    /**
     * The two substitute-product scenarios have distinct types, so the container tells them apart
     * without qualifiers. Both are passed to the use case, G10 first and then G30.
     */
    public final Provider<SubstituteProductScenarioG10> substituteScenarioG10Provider;

    public final Provider<SubstituteProductScenarioG30> substituteScenarioG30Provider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    /**
     * Resolved last. Each get() asks it for a scope, so whether all use cases share one scope
     * depends on the CoroutineScope binding, not on this factory.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * All sixteen providers are stored as given. None is called here and none is null-checked, so
     * a null provider fails only when get() dereferences it.
     */
    public MarketBasketUseCase_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<MarketRepositoryProvider> marketRepositoryProvider,
            Provider<MarketDependencyProvider> dependencyProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
            Provider<StarDealsFlowScenario> starDealsScenarioProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider,
            Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
            Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
            Provider<SubstituteProductScenarioG10> substituteScenarioG10Provider,
            Provider<SubstituteProductScenarioG30> substituteScenarioG30Provider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.dependencyProvider = dependencyProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.setCurrentOrderUseCaseProvider = setCurrentOrderUseCaseProvider;
        this.starDealsScenarioProvider = starDealsScenarioProvider;
        this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
        this.memoryDataStoreProvider = memoryDataStoreProvider;
        this.mixAndMatchScenarioProvider = mixAndMatchScenarioProvider;
        this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
        this.substituteScenarioG10Provider = substituteScenarioG10Provider;
        this.substituteScenarioG30Provider = substituteScenarioG30Provider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public MarketBasketUseCase get() {
        // Resolves in argument order: the analytics helper first and the coroutine scope
        // sixteenth. If the seventh, setCurrentOrderUseCaseProvider, throws, the last nine are
        // never asked and no use case is created.
        return newInstance(analyticsHelperProvider.get(), marketRepositoryProvider.get(), dependencyProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), setCurrentOrderUseCaseProvider.get(), starDealsScenarioProvider.get(), promoBadgeScenarioProvider.get(), memoryDataStoreProvider.get(), mixAndMatchScenarioProvider.get(), freshProductPickerScenarioProvider.get(), substituteScenarioG10Provider.get(), substituteScenarioG30Provider.get(), clientRepositoryProvider.get(), coroutineScopeProvider.get());
    }

    /**
     * Wraps the providers in a new factory, with argument order matching the constructor. Each
     * parameter has its own Provider type, so a misplaced argument does not compile.
     */
    public static MarketBasketUseCase_Factory create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<MarketRepositoryProvider> marketRepositoryProvider,
            Provider<MarketDependencyProvider> dependencyProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
            Provider<StarDealsFlowScenario> starDealsScenarioProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
            Provider<MemoryDataStore> memoryDataStoreProvider,
            Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
            Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
            Provider<SubstituteProductScenarioG10> substituteScenarioG10Provider,
            Provider<SubstituteProductScenarioG30> substituteScenarioG30Provider,
            Provider<ClientRepository> clientRepositoryProvider,
            Provider<CoroutineScope> coroutineScopeProvider) {
        return new MarketBasketUseCase_Factory(analyticsHelperProvider, marketRepositoryProvider, dependencyProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, setCurrentOrderUseCaseProvider, starDealsScenarioProvider, promoBadgeScenarioProvider, memoryDataStoreProvider, mixAndMatchScenarioProvider, freshProductPickerScenarioProvider, substituteScenarioG10Provider, substituteScenarioG30Provider, clientRepositoryProvider, coroutineScopeProvider);
    }

    /**
     * Skips the providers and builds the use case from resolved values. get() funnels through
     * here, so a change to the use case constructor means updating this call, the fields and the
     * provider lists together.
     */
    public static MarketBasketUseCase newInstance(AnalyticsHelper analyticsHelper,
            MarketRepositoryProvider marketRepositoryProvider,
            MarketDependencyProvider marketDependencyProvider,
            ConfigurationRepository configurationRepository, AddressRepository addressRepository,
            KeyValueDataStore keyValueDataStore,
            MarketSetCurrentOrderUseCase setCurrentOrderUseCase,
            StarDealsFlowScenario starDealsScenario, PromoBadgeScenario promoBadgeScenario,
            MemoryDataStore memoryDataStore, MixAndMatchFlowScenario mixAndMatchScenario,
            FreshProductPickerScenario freshProductPickerScenario,
            SubstituteProductScenarioG10 substituteScenarioG10,
            SubstituteProductScenarioG30 substituteScenarioG30, ClientRepository clientRepository,
            CoroutineScope coroutineScope) {
        return new MarketBasketUseCase(analyticsHelper, marketRepositoryProvider, marketDependencyProvider, configurationRepository, addressRepository, keyValueDataStore, setCurrentOrderUseCase, starDealsScenario, promoBadgeScenario, memoryDataStore, mixAndMatchScenario, freshProductPickerScenario, substituteScenarioG10, substituteScenarioG30, clientRepository, coroutineScope);
    }
}
