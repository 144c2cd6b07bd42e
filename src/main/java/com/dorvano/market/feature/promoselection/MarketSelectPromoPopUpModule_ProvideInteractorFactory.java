/*
 * Builds the promo-selection pop-up interactor input from the pop-up's output together with the
 * configuration, campaign, client, address and store repositories, a notification-settings helper
 * and a payment manager. The constructor or create only stores the module and the eight providers.
 * get() resolves the providers and hands the values to the static provideInteractor, which calls
 * the module's provideInteractor and throws a NullPointerException if that returns null. The
 * fields are declared in name order. The constructor, create, provideInteractor and get() all
 * share a different order, which starts with the output provider.
 */
package com.dorvano.market.feature.promoselection;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.market.feature.common.payment.MarketPaymentManager;
import com.dorvano.market.repository.MarketCampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MarketSelectPromoPopUpInteractorInput by delegating to
 * MarketSelectPromoPopUpModule.provideInteractor. The activity-scope metadata marks this binding
 * as one instance per activity component.
 */
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
public final class MarketSelectPromoPopUpModule_ProvideInteractorFactory implements Factory<MarketSelectPromoPopUpInteractorInput> {
    /**
     * The fields are sorted by name, not by parameter order. The constructor assigns each one by
     * name, so their order here has no effect.
     */
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<MarketPaymentManager> marketPaymentManagerProvider;
    public final Provider<MarketCampaignRepository> marketCampaignRepositoryProvider;
    /**
     * Every get() shares this module instance and calls provideInteractor on it. A null module
     * makes get() throw only after all the providers have already been resolved.
     */
    public final MarketSelectPromoPopUpModule module;
    public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
    /**
     * The interactor needs the presenter output, which is itself built from the Activity. So no
     * interactor can be produced until an activity is available.
     */
    public final Provider<MarketSelectPromoPopUpInteractorOutput> outputProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;

    /**
     * Each provider parameter has a distinct type argument, so passing two of them in swapped
     * positions fails to compile instead of silently wiring the wrong dependency.
     */
    public MarketSelectPromoPopUpModule_ProvideInteractorFactory(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<MarketSelectPromoPopUpInteractorOutput> outputProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketCampaignRepository> marketCampaignRepositoryProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<MarketPaymentManager> marketPaymentManagerProvider) {
        this.module = marketSelectPromoPopUpModule;
        this.outputProvider = outputProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.marketCampaignRepositoryProvider = marketCampaignRepositoryProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
        this.marketPaymentManagerProvider = marketPaymentManagerProvider;
    }

    /**
     * Forwards its arguments to the constructor unchanged, and no provider is called here.
     */
    public static MarketSelectPromoPopUpModule_ProvideInteractorFactory create(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, Provider<MarketSelectPromoPopUpInteractorOutput> outputProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MarketCampaignRepository> marketCampaignRepositoryProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<MarketPaymentManager> marketPaymentManagerProvider) {
        return new MarketSelectPromoPopUpModule_ProvideInteractorFactory(marketSelectPromoPopUpModule, outputProvider, configurationRepositoryProvider, marketCampaignRepositoryProvider, clientRepositoryProvider, addressRepositoryProvider, storeRepositoryProvider, notificationSettingsHelperProvider, marketPaymentManagerProvider);
    }

    /**
     * Static form for callers that already hold the instances. The argument order must match
     * provideInteractor's parameters.
     */
    public static MarketSelectPromoPopUpInteractorInput provideInteractor(MarketSelectPromoPopUpModule marketSelectPromoPopUpModule, MarketSelectPromoPopUpInteractorOutput marketSelectPromoPopUpInteractorOutput, ConfigurationRepository configurationRepository, MarketCampaignRepository marketCampaignRepository, ClientRepository clientRepository, AddressRepository addressRepository, StoreRepository storeRepository, NotificationSettingsHelper notificationSettingsHelper, MarketPaymentManager marketPaymentManager) {
        // A null from the module becomes a NullPointerException from checkNotNullFromProvides, so
        // callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(marketSelectPromoPopUpModule.provideInteractor(marketSelectPromoPopUpInteractorOutput, configurationRepository, marketCampaignRepository, clientRepository, addressRepository, storeRepository, notificationSettingsHelper, marketPaymentManager));
    }

    /**
     * Because the output provider is resolved first, a failure while building the output stops
     * get() before any repository or helper is requested.
     */
    @Override
    public MarketSelectPromoPopUpInteractorInput get() {
        // Every dependency is resolved afresh on each get(), and this factory keeps nothing. Any
        // reuse of one interactor comes from the scope applied around it. The get() calls run in
        // argument order, so the output provider is resolved first.
        return provideInteractor(this.module, this.outputProvider.get(), this.configurationRepositoryProvider.get(), this.marketCampaignRepositoryProvider.get(), this.clientRepositoryProvider.get(), this.addressRepositoryProvider.get(), this.storeRepositoryProvider.get(), this.notificationSettingsHelperProvider.get(), this.marketPaymentManagerProvider.get());
    }
}
