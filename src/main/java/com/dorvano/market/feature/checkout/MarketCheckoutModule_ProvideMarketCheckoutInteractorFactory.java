/*
 * Builds the market checkout interactor for Dagger from one module instance and 22 dependency
 * providers. The component gets the factory through create or the constructor, which only keep the
 * references. Each get() resolves every provider in one fixed order and hands the results to the
 * static provideMarketCheckoutInteractor. That method forwards them to the module's instance
 * method and passes the result through checkNotNullFromProvides. All fields are final and set
 * once, so the only state the factory carries is that set of references.
 */
package com.dorvano.market.feature.checkout;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.NFCHelper;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.AnalyticsRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.market.domain.usecase.checkout.GetCheckoutETAUseCase;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario;
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Binding for MarketCheckoutInteractorInput. This factory builds a new interactor on every get().
 * The activity scope named in the metadata is applied by the component that wraps this factory,
 * not here. The qualifier metadata records qualifiers carried by the dependencies: a parameter
 * with one is resolved from the qualified binding, not from an unqualified binding of the same
 * type.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({ "com.dorvano.core.injection.dependencies.CorePaymentHelper", "com.dorvano.commonlibrary.di.module.GetirMainDispatcher" })
@DaggerGenerated
public final class MarketCheckoutModule_ProvideMarketCheckoutInteractorFactory implements Factory<MarketCheckoutInteractorInput> {
    // The module instance whose provideCheckoutInteractor is called. It is passed explicitly
    // because the binding method is an instance method.
    public final MarketCheckoutModule module;

    // The interactor depends on its output. The presenter binding is therefore resolved before the
    // interactor is built, and the output binding must not depend back on the interactor input.
    public final Provider<MarketCheckoutInteractorOutput> interactorOutputProvider;

    // Second in every dependency list, directly after the interactor output, and resolved right
    // after the output provider in get().
    public final Provider<MainThread> mainThreadProvider;

    // Each field stores the provider, not its value, so every get() asks again. The binding's own
    // scoping decides whether the same instance comes back on a later call.
    public final Provider<ClientRepository> clientRepositoryProvider;

    // The provider's type is MarketRepositoryProvider, so get() yields that object. The static
    // method receives it under the parameter name marketRepository.
    public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    // PaymentRepository and PaymentHelper are separate bindings with different types. They are
    // resolved sixth and twelfth.
    public final Provider<PaymentRepository> paymentRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    // Yields a MarketOrderWorkerProvider, which reaches the module as the marketWorker argument.
    public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;

    public final Provider<PaymentHelper> paymentHelperProvider;

    public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

    // Its value reaches the module under the parameter name mNFCHelper.
    public final Provider<NFCHelper> nfcHelperProvider;

    public final Provider<LocationHelper> locationHelperProvider;

    public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

    public final Provider<LanguageHelper> languageHelperProvider;

    // The promo badge scenario and the two checkout walk scenarios are separate bindings resolved
    // one after another, eighteenth to twentieth.
    public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

    // Paired with the G30 scenario provider below. The two have distinct types, so swapping them
    // anywhere in the argument lists fails to compile instead of mixing the scenarios up.
    public final Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider;

    public final Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider;

    // Resolved twenty-first, just before the dispatcher. Its provider is still called if the
    // dispatcher provider then throws, and in that case its result is discarded.
    public final Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider;

    // Resolved last in get(). Its value becomes the dispatcher argument, the final parameter of
    // the module method.
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    // Only stores the providers. Nothing is resolved until get() runs.
    public MarketCheckoutModule_ProvideMarketCheckoutInteractorFactory(MarketCheckoutModule module,
            Provider<MarketCheckoutInteractorOutput> interactorOutputProvider,
            Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
            Provider<MarketRepositoryProvider> marketRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
            Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
            Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
            Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
            Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider,
            Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        // No null checks happen here. A null provider shows up as a NullPointerException only when
        // get() reaches it, after every provider before it in the list has already been called.
        this.module = module;
        this.interactorOutputProvider = interactorOutputProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.marketOrderWorkerProvider = marketOrderWorkerProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
        this.nfcHelperProvider = nfcHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
        this.checkoutWalkTypeG10ScenarioProvider = checkoutWalkTypeG10ScenarioProvider;
        this.checkoutWalkTypeG30ScenarioProvider = checkoutWalkTypeG30ScenarioProvider;
        this.getCheckoutETAUseCaseProvider = getCheckoutETAUseCaseProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    }

    // All 22 dependencies are resolved eagerly on each call, in parameter order, before the module
    // method runs. If any dependency fails to resolve, the interactor is not created.
    @Override
    public MarketCheckoutInteractorInput get() {
        // Java evaluates these arguments left to right, so interactorOutputProvider.get() runs
        // first and coroutineDispatcherProvider.get() runs last, twenty-second. For example, if
        // the location helper provider (fifteenth) throws, the fourteen results already fetched
        // are dropped and the remaining seven providers are never called.
        return provideMarketCheckoutInteractor(module, interactorOutputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), analyticsRepositoryProvider.get(), environmentRepositoryProvider.get(), marketOrderWorkerProvider.get(), paymentHelperProvider.get(), notificationSettingsHelperProvider.get(), nfcHelperProvider.get(), locationHelperProvider.get(), prioritisedCardRepositoryProvider.get(), languageHelperProvider.get(), promoBadgeScenarioProvider.get(), checkoutWalkTypeG10ScenarioProvider.get(), checkoutWalkTypeG30ScenarioProvider.get(), getCheckoutETAUseCaseProvider.get(), coroutineDispatcherProvider.get());
    }

    // Takes the same 23 arguments as the constructor, in the same order. A dependency added to the
    // module method has to be inserted at the matching position in the constructor, create, get
    // and the static provide method.
    public static MarketCheckoutModule_ProvideMarketCheckoutInteractorFactory create(MarketCheckoutModule module,
            Provider<MarketCheckoutInteractorOutput> interactorOutputProvider,
            Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
            Provider<MarketRepositoryProvider> marketRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<PaymentRepository> paymentRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
            Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
            Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
            Provider<CheckoutWalkTypeG10Scenario> checkoutWalkTypeG10ScenarioProvider,
            Provider<CheckoutWalkTypeG30Scenario> checkoutWalkTypeG30ScenarioProvider,
            Provider<GetCheckoutETAUseCase> getCheckoutETAUseCaseProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
        // Every one of the 22 provider types differs, so misordered arguments here fail to
        // compile. The returned factory is a new object on each call.
        return new MarketCheckoutModule_ProvideMarketCheckoutInteractorFactory(module, interactorOutputProvider, mainThreadProvider, clientRepositoryProvider, marketRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsRepositoryProvider, environmentRepositoryProvider, marketOrderWorkerProvider, paymentHelperProvider, notificationSettingsHelperProvider, nfcHelperProvider, locationHelperProvider, prioritisedCardRepositoryProvider, languageHelperProvider, promoBadgeScenarioProvider, checkoutWalkTypeG10ScenarioProvider, checkoutWalkTypeG30ScenarioProvider, getCheckoutETAUseCaseProvider, coroutineDispatcherProvider);
    }

    // Static form for callers that already hold resolved instances. Its arguments follow the
    // module method's parameter order exactly, so two parameters of the same type would have to be
    // kept in that order.
    public static MarketCheckoutInteractorInput provideMarketCheckoutInteractor(MarketCheckoutModule instance,
            MarketCheckoutInteractorOutput interactorOutput, MainThread mainThread,
            ClientRepository clientRepository, MarketRepositoryProvider marketRepository,
            AddressRepository addressRepository, PaymentRepository paymentRepository,
            ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
            AnalyticsRepository analyticsRepository, EnvironmentRepository environmentRepository,
            MarketOrderWorkerProvider marketWorker, PaymentHelper paymentHelper,
            NotificationSettingsHelper notificationSettingsHelper, NFCHelper mNFCHelper,
            LocationHelper locationHelper, PrioritisedCardRepository prioritisedCardRepository,
            LanguageHelper languageHelper, PromoBadgeScenario promoBadgeScenario,
            CheckoutWalkTypeG10Scenario checkoutWalkTypeG10Scenario,
            CheckoutWalkTypeG30Scenario checkoutWalkTypeG30Scenario,
            GetCheckoutETAUseCase getCheckoutETAUseCase, CoroutineDispatcher dispatcher) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never hands null back to the component. A null module instance fails earlier, when
        // the module method is called on it.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketCheckoutInteractor(interactorOutput, mainThread, clientRepository, marketRepository, addressRepository, paymentRepository, configurationRepository, keyValueDataStore, analyticsRepository, environmentRepository, marketWorker, paymentHelper, notificationSettingsHelper, mNFCHelper, locationHelper, prioritisedCardRepository, languageHelper, promoBadgeScenario, checkoutWalkTypeG10Scenario, checkoutWalkTypeG30Scenario, getCheckoutETAUseCase, dispatcher));
    }
}
