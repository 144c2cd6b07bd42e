/*
 * Builds the campaign screen's MarketCampaignInteractorInput by passing fifteen resolved
 * dependencies to MarketCampaignModule.provideCampaignInteractor. The first dependency is a
 * MarketCampaignInteractorOutput, so the interactor is created holding its output. The rest are
 * repositories, scenarios, managers and a resource helper. get resolves each provider in declared
 * order and delegates to the static provideCampaignInteractor, which rejects a null result. The
 * ActivityScoped metadata marks the binding as one per activity component, and this factory itself
 * keeps no instance.
 */
package com.dorvano.market.feature.promodetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.repository.MarketCampaignRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketCampaignModule_ProvideCampaignInteractorFactory implements Factory<MarketCampaignInteractorInput> {
    /**
     * Held as a plain reference, not a provider, so every get call goes to the same module object.
     */
    public final MarketCampaignModule module;
    /**
     * Supplies the MarketCampaignInteractorOutput the interactor is built with;
     * MarketCampaignModule_ProvideCampaignPresenterFactory is the factory in this package that
     * produces that type.
     */
    public final Provider<MarketCampaignInteractorOutput> interactorOutputProvider;
    public final Provider<ConfigurationRepository> configurationRepository;
    public final Provider<KeyValueDataStore> keyValueDataStore;
    public final Provider<PaymentRepository> paymentRepository;
    public final Provider<ClientRepository> clientRepository;
    public final Provider<MarketCampaignRepository> marketCampaignRepository;
    public final Provider<AddressRepository> addressRepository;
    public final Provider<EnvironmentRepository> environmentRepository;
    public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;
    public final Provider<MarketRepositoryProvider> marketRepositoryProvider;
    public final Provider<StarDealsFlowScenario> starDealsFlowScenario;
    public final Provider<StarDealsWidgetScenario> starDealsWidgetScenario;
    public final Provider<StarDealsUseCaseManager> starDealsUseCaseManager;
    public final Provider<MarketPaymentManager> marketPaymentManager;
    public final Provider<ResourceHelper> resourceHelper;

    /**
     * Stores the module and all fifteen providers without resolving any of them.
     */
    public MarketCampaignModule_ProvideCampaignInteractorFactory(MarketCampaignModule module, Provider<MarketCampaignInteractorOutput> interactorOutputProvider, Provider<ConfigurationRepository> configurationRepository, Provider<KeyValueDataStore> keyValueDataStore, Provider<PaymentRepository> paymentRepository, Provider<ClientRepository> clientRepository, Provider<MarketCampaignRepository> marketCampaignRepository, Provider<AddressRepository> addressRepository, Provider<EnvironmentRepository> environmentRepository, Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider, Provider<MarketRepositoryProvider> marketRepositoryProvider, Provider<StarDealsFlowScenario> starDealsFlowScenario, Provider<StarDealsWidgetScenario> starDealsWidgetScenario, Provider<StarDealsUseCaseManager> starDealsUseCaseManager, Provider<MarketPaymentManager> marketPaymentManager, Provider<ResourceHelper> resourceHelper) {
        this.module = module;
        this.interactorOutputProvider = interactorOutputProvider;
        this.configurationRepository = configurationRepository;
        this.keyValueDataStore = keyValueDataStore;
        this.paymentRepository = paymentRepository;
        this.clientRepository = clientRepository;
        this.marketCampaignRepository = marketCampaignRepository;
        this.addressRepository = addressRepository;
        this.environmentRepository = environmentRepository;
        this.marketOrderWorkerProvider = marketOrderWorkerProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.starDealsFlowScenario = starDealsFlowScenario;
        this.starDealsWidgetScenario = starDealsWidgetScenario;
        this.starDealsUseCaseManager = starDealsUseCaseManager;
        this.marketPaymentManager = marketPaymentManager;
        this.resourceHelper = resourceHelper;
    }

    /**
     * Static factory that forwards all sixteen arguments to the constructor unchanged.
     */
    public static MarketCampaignModule_ProvideCampaignInteractorFactory create(MarketCampaignModule module, Provider<MarketCampaignInteractorOutput> interactorOutputProvider, Provider<ConfigurationRepository> configurationRepository, Provider<KeyValueDataStore> keyValueDataStore, Provider<PaymentRepository> paymentRepository, Provider<ClientRepository> clientRepository, Provider<MarketCampaignRepository> marketCampaignRepository, Provider<AddressRepository> addressRepository, Provider<EnvironmentRepository> environmentRepository, Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider, Provider<MarketRepositoryProvider> marketRepositoryProvider, Provider<StarDealsFlowScenario> starDealsFlowScenario, Provider<StarDealsWidgetScenario> starDealsWidgetScenario, Provider<StarDealsUseCaseManager> starDealsUseCaseManager, Provider<MarketPaymentManager> marketPaymentManager, Provider<ResourceHelper> resourceHelper) {
        return new MarketCampaignModule_ProvideCampaignInteractorFactory(module, interactorOutputProvider, configurationRepository, keyValueDataStore, paymentRepository, clientRepository, marketCampaignRepository, addressRepository, environmentRepository, marketOrderWorkerProvider, marketRepositoryProvider, starDealsFlowScenario, starDealsWidgetScenario, starDealsUseCaseManager, marketPaymentManager, resourceHelper);
    }

    /**
     * Callable without a factory instance. It wraps the module call in checkNotNullFromProvides,
     * which throws if the module returns null, so callers get either a non-null interactor or an
     * exception.
     */
    public static MarketCampaignInteractorInput provideCampaignInteractor(MarketCampaignModule instance, MarketCampaignInteractorOutput interactorOutputProvider, ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore, PaymentRepository paymentRepository, ClientRepository clientRepository, MarketCampaignRepository marketCampaignRepository, AddressRepository addressRepository, EnvironmentRepository environmentRepository, MarketOrderWorkerProvider marketOrderWorkerProvider, MarketRepositoryProvider marketRepositoryProvider, StarDealsFlowScenario starDealsFlowScenario, StarDealsWidgetScenario starDealsWidgetScenario, StarDealsUseCaseManager starDealsUseCaseManager, MarketPaymentManager marketPaymentManager, ResourceHelper resourceHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideCampaignInteractor(interactorOutputProvider, configurationRepository, keyValueDataStore, paymentRepository, clientRepository, marketCampaignRepository, addressRepository, environmentRepository, marketOrderWorkerProvider, marketRepositoryProvider, starDealsFlowScenario, starDealsWidgetScenario, starDealsUseCaseManager, marketPaymentManager, resourceHelper));
    }

    /**
     * Holds no cached result, so two direct get calls make two calls into the module and yield
     * whatever each call returns.
     */
    @Override
    public MarketCampaignInteractorInput get() {
        // Arguments follow provideCampaignInteractor's parameter order. All fifteen types are
        // distinct, so swapping two of them would not compile.
        return provideCampaignInteractor(module, interactorOutputProvider.get(), configurationRepository.get(), keyValueDataStore.get(), paymentRepository.get(), clientRepository.get(), marketCampaignRepository.get(), addressRepository.get(), environmentRepository.get(), marketOrderWorkerProvider.get(), marketRepositoryProvider.get(), starDealsFlowScenario.get(), starDealsWidgetScenario.get(), starDealsUseCaseManager.get(), marketPaymentManager.get(), resourceHelper.get());
    }
}
