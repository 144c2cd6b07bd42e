/*
 * Builds TaxiHomeViewModel instances for Dagger. The factory holds thirty-nine providers, and each
 * call to get() asks every one of them for a value at that moment. The first thirty-three values
 * go to the view model's constructor. The other six are then set on the new object through the
 * static setters of TaxiBaseViewModel_MembersInjector. The static create method only wires the
 * factory from providers, while the static newInstance method runs the constructor step alone,
 * with no member injection.
 */
package com.dorvano.getirtaxi.feature.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.repository.MapAPIRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
import com.dorvano.devicedirection.DeviceDirectionProvider;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.address.GetPopularAddressesUseCase;
import com.dorvano.getirtaxi.domain.usecase.campaign.RemoveSelectedCampaignUseCase;
import com.dorvano.getirtaxi.domain.usecase.chat.GetUnreadChatMessageInfoUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipSelectCardMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipUpdateMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetTaxiNotFoundMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetTripEndedBySystemMessageUseCase;
import com.dorvano.getirtaxi.domain.usecase.estimatedprice.GetEstimatedPriceUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.GetPollingIntervalsUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCancellationStatusUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeDriversUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeDriversWithEtaUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.SendFeedToPetAcceptedUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.SendLiveLocationUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.SendNewTermsAcceptedUseCase;
import com.dorvano.getirtaxi.domain.usecase.home.UpdateTripDestinationUseCase;
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentDetailUseCase;
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentUseCase;
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.GetProfilePreferencesFromRemoteUseCase;
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.UpdateProfilePreferencesOnRemoteUseCase;
import com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle.GetRedesignFeatureToggleUseCase;
import com.dorvano.getirtaxi.domain.usecase.restore.TripRestoreUseCase;
import com.dorvano.getirtaxi.domain.usecase.taxisearching.CancelTripUseCase;
import com.dorvano.getirtaxi.domain.usecase.taxisearching.FindNewTripUseCase;
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager;
import com.dorvano.locationservices.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated factory with empty scope metadata, so nothing is cached here and each get()
 * constructs a new view model. The qualifier metadata records the ActivityPlacesHelper qualifier,
 * which Dagger's processor reads when matching bindings for the injected dependencies.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.core.injection.dependencies.ActivityPlacesHelper")
public final class TaxiHomeViewModel_Factory implements Factory<TaxiHomeViewModel> {
    /**
     * The providers from here down to deviceDirectionProvider feed the thirty-three constructor
     * arguments in get(), in exactly this order. They are held, not resolved, so building the
     * factory itself creates no dependency.
     */
    public final Provider<LocationHelper> locationHelperProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<GetRedesignFeatureToggleUseCase> redesignFeatureToggleUseCaseProvider;

    public final Provider<GetTaxiCoreHomeUseCase> taxiCoreHomeUseCaseProvider;

    public final Provider<GetPollingIntervalsUseCase> pollingIntervalsUseCaseProvider;

    public final Provider<GetTaxiCoreHomeDriversUseCase> taxiCoreHomeDriversUseCaseProvider;

    public final Provider<GetTaxiCoreHomeDriversWithEtaUseCase> taxiCoreHomeDriversWithEtaUseCaseProvider;

    public final Provider<GetPopularAddressesUseCase> popularAddressesUseCaseProvider;

    public final Provider<MapAPIRepository> mapAPIRepositoryProvider;

    public final Provider<FindNewTripUseCase> findNewTripUseCaseProvider;

    public final Provider<CancelTripUseCase> cancelTripUseCaseProvider;

    public final Provider<GetPendingPaymentUseCase> pendingPaymentUseCaseProvider;

    public final Provider<GetPendingPaymentDetailUseCase> pendingPaymentDetailUseCaseProvider;

    public final Provider<TripRestoreUseCase> tripRestoreUseCaseProvider;

    public final Provider<UpdateTripDestinationUseCase> updateTripDestinationUseCaseProvider;

    public final Provider<GetEstimatedPriceUseCase> estimatedPriceUseCaseProvider;

    public final Provider<GetTaxiCancellationStatusUseCase> taxiCancellationStatusUseCaseProvider;

    public final Provider<GetTaxiNotFoundMessageUseCase> taxiNotFoundMessageUseCaseProvider;

    public final Provider<GetTripEndedBySystemMessageUseCase> tripEndedBySystemMessageUseCaseProvider;

    public final Provider<GetProfilePreferencesFromRemoteUseCase> profilePreferencesFromRemoteUseCaseProvider;

    public final Provider<SendNewTermsAcceptedUseCase> sendNewTermsAcceptedUseCaseProvider;

    public final Provider<SendFeedToPetAcceptedUseCase> sendFeedToPetAcceptedUseCaseProvider;

    public final Provider<UpdateProfilePreferencesOnRemoteUseCase> updateProfilePreferencesOnRemoteUseCaseProvider;

    public final Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider;

    public final Provider<GetPreTipSelectCardMessageUseCase> preTipSelectCardMessageUseCaseProvider;

    public final Provider<GetPreTipUpdateMessageUseCase> preTipUpdateMessageUseCaseProvider;

    public final Provider<GetUnreadChatMessageInfoUseCase> unreadChatMessageInfoUseCaseProvider;

    public final Provider<SendLiveLocationUseCase> sendLiveLocationUseCaseProvider;

    /**
     * The socket manager is fetched through its provider like every use case. This factory opens
     * or closes nothing on it and only hands the instance to the constructor.
     */
    public final Provider<TaxiSocketManager> taxiSocketManagerProvider;

    public final Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider;

    public final Provider<PlacesHelper> placesHelperProvider;

    public final Provider<LocationService> locationServiceProvider;

    /**
     * Despite its name, this field is the Provider that wraps the DeviceDirectionProvider
     * dependency, not the dependency itself. get() calls .get() on it like every other field.
     */
    public final Provider<DeviceDirectionProvider> deviceDirectionProvider;

    /**
     * The remaining six providers are never passed to the constructor. get() uses them only after
     * construction, to set base-class fields through TaxiBaseViewModel_MembersInjector.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    /**
     * This provider comes last in both the constructor and the injection sequence, so the
     * analytics helper is set after the other five base fields.
     */
    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    /**
     * Stores each provider as given, without calling it or checking it for null, so a null
     * provider would only show up as a NullPointerException on the first get(). Adding a
     * dependency means extending the fields, this signature, create and get together.
     */
    public TaxiHomeViewModel_Factory(Provider<LocationHelper> locationHelperProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<GetRedesignFeatureToggleUseCase> redesignFeatureToggleUseCaseProvider, Provider<GetTaxiCoreHomeUseCase> taxiCoreHomeUseCaseProvider, Provider<GetPollingIntervalsUseCase> pollingIntervalsUseCaseProvider, Provider<GetTaxiCoreHomeDriversUseCase> taxiCoreHomeDriversUseCaseProvider, Provider<GetTaxiCoreHomeDriversWithEtaUseCase> taxiCoreHomeDriversWithEtaUseCaseProvider, Provider<GetPopularAddressesUseCase> popularAddressesUseCaseProvider, Provider<MapAPIRepository> mapAPIRepositoryProvider, Provider<FindNewTripUseCase> findNewTripUseCaseProvider, Provider<CancelTripUseCase> cancelTripUseCaseProvider, Provider<GetPendingPaymentUseCase> pendingPaymentUseCaseProvider, Provider<GetPendingPaymentDetailUseCase> pendingPaymentDetailUseCaseProvider, Provider<TripRestoreUseCase> tripRestoreUseCaseProvider, Provider<UpdateTripDestinationUseCase> updateTripDestinationUseCaseProvider, Provider<GetEstimatedPriceUseCase> estimatedPriceUseCaseProvider, Provider<GetTaxiCancellationStatusUseCase> taxiCancellationStatusUseCaseProvider, Provider<GetTaxiNotFoundMessageUseCase> taxiNotFoundMessageUseCaseProvider, Provider<GetTripEndedBySystemMessageUseCase> tripEndedBySystemMessageUseCaseProvider, Provider<GetProfilePreferencesFromRemoteUseCase> profilePreferencesFromRemoteUseCaseProvider, Provider<SendNewTermsAcceptedUseCase> sendNewTermsAcceptedUseCaseProvider, Provider<SendFeedToPetAcceptedUseCase> sendFeedToPetAcceptedUseCaseProvider, Provider<UpdateProfilePreferencesOnRemoteUseCase> updateProfilePreferencesOnRemoteUseCaseProvider, Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider, Provider<GetPreTipSelectCardMessageUseCase> preTipSelectCardMessageUseCaseProvider, Provider<GetPreTipUpdateMessageUseCase> preTipUpdateMessageUseCaseProvider, Provider<GetUnreadChatMessageInfoUseCase> unreadChatMessageInfoUseCaseProvider, Provider<SendLiveLocationUseCase> sendLiveLocationUseCaseProvider, Provider<TaxiSocketManager> taxiSocketManagerProvider, Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider, Provider<PlacesHelper> placesHelperProvider, Provider<LocationService> locationServiceProvider, Provider<DeviceDirectionProvider> deviceDirectionProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        // These are plain assignments, and resolution is put off until get(). Each view model
        // built later therefore receives whatever its providers return at that moment, not a value
        // captured when the factory was created.
        this.locationHelperProvider = locationHelperProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.redesignFeatureToggleUseCaseProvider = redesignFeatureToggleUseCaseProvider;
        this.taxiCoreHomeUseCaseProvider = taxiCoreHomeUseCaseProvider;
        this.pollingIntervalsUseCaseProvider = pollingIntervalsUseCaseProvider;
        this.taxiCoreHomeDriversUseCaseProvider = taxiCoreHomeDriversUseCaseProvider;
        this.taxiCoreHomeDriversWithEtaUseCaseProvider = taxiCoreHomeDriversWithEtaUseCaseProvider;
        this.popularAddressesUseCaseProvider = popularAddressesUseCaseProvider;
        this.mapAPIRepositoryProvider = mapAPIRepositoryProvider;
        this.findNewTripUseCaseProvider = findNewTripUseCaseProvider;
        this.cancelTripUseCaseProvider = cancelTripUseCaseProvider;
        this.pendingPaymentUseCaseProvider = pendingPaymentUseCaseProvider;
        this.pendingPaymentDetailUseCaseProvider = pendingPaymentDetailUseCaseProvider;
        this.tripRestoreUseCaseProvider = tripRestoreUseCaseProvider;
        this.updateTripDestinationUseCaseProvider = updateTripDestinationUseCaseProvider;
        this.estimatedPriceUseCaseProvider = estimatedPriceUseCaseProvider;
        this.taxiCancellationStatusUseCaseProvider = taxiCancellationStatusUseCaseProvider;
        this.taxiNotFoundMessageUseCaseProvider = taxiNotFoundMessageUseCaseProvider;
        this.tripEndedBySystemMessageUseCaseProvider = tripEndedBySystemMessageUseCaseProvider;
        this.profilePreferencesFromRemoteUseCaseProvider = profilePreferencesFromRemoteUseCaseProvider;
        this.sendNewTermsAcceptedUseCaseProvider = sendNewTermsAcceptedUseCaseProvider;
        this.sendFeedToPetAcceptedUseCaseProvider = sendFeedToPetAcceptedUseCaseProvider;
        this.updateProfilePreferencesOnRemoteUseCaseProvider = updateProfilePreferencesOnRemoteUseCaseProvider;
        this.removeSelectedCampaignUseCaseProvider = removeSelectedCampaignUseCaseProvider;
        this.preTipSelectCardMessageUseCaseProvider = preTipSelectCardMessageUseCaseProvider;
        this.preTipUpdateMessageUseCaseProvider = preTipUpdateMessageUseCaseProvider;
        this.unreadChatMessageInfoUseCaseProvider = unreadChatMessageInfoUseCaseProvider;
        this.sendLiveLocationUseCaseProvider = sendLiveLocationUseCaseProvider;
        this.taxiSocketManagerProvider = taxiSocketManagerProvider;
        this.taxiHomePromptFactoryProvider = taxiHomePromptFactoryProvider;
        this.placesHelperProvider = placesHelperProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.deviceDirectionProvider = deviceDirectionProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    /**
     * Builds one fully injected view model in two phases: constructor injection, then member
     * injection of the base-class fields. Java evaluates arguments left to right, so the
     * thirty-three providers are queried in parameter order before the constructor runs. If any of
     * them throws, no view model is created and no later provider is queried.
     */
    @Override
    public TaxiHomeViewModel get() {
        // Delegates construction to newInstance, so the constructor call lives in one place. Each
        // argument comes from its own provider.get() call, and whether that returns a shared
        // object or a new one depends on the binding behind each provider, not on this factory.
        TaxiHomeViewModel instance = newInstance(locationHelperProvider.get(), resourceHelperProvider.get(), redesignFeatureToggleUseCaseProvider.get(), taxiCoreHomeUseCaseProvider.get(), pollingIntervalsUseCaseProvider.get(), taxiCoreHomeDriversUseCaseProvider.get(), taxiCoreHomeDriversWithEtaUseCaseProvider.get(), popularAddressesUseCaseProvider.get(), mapAPIRepositoryProvider.get(), findNewTripUseCaseProvider.get(), cancelTripUseCaseProvider.get(), pendingPaymentUseCaseProvider.get(), pendingPaymentDetailUseCaseProvider.get(), tripRestoreUseCaseProvider.get(), updateTripDestinationUseCaseProvider.get(), estimatedPriceUseCaseProvider.get(), taxiCancellationStatusUseCaseProvider.get(), taxiNotFoundMessageUseCaseProvider.get(), tripEndedBySystemMessageUseCaseProvider.get(), profilePreferencesFromRemoteUseCaseProvider.get(), sendNewTermsAcceptedUseCaseProvider.get(), sendFeedToPetAcceptedUseCaseProvider.get(), updateProfilePreferencesOnRemoteUseCaseProvider.get(), removeSelectedCampaignUseCaseProvider.get(), preTipSelectCardMessageUseCaseProvider.get(), preTipUpdateMessageUseCaseProvider.get(), unreadChatMessageInfoUseCaseProvider.get(), sendLiveLocationUseCaseProvider.get(), taxiSocketManagerProvider.get(), taxiHomePromptFactoryProvider.get(), placesHelperProvider.get(), locationServiceProvider.get(), deviceDirectionProvider.get());
        // Member injection happens only after the constructor has returned. Code inside
        // TaxiHomeViewModel's constructor therefore cannot rely on these six base-class fields
        // having been set by these calls. Each call queries its provider just before the matching
        // setter runs, in this fixed order.
        TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        // Each setter is a static method of the base-class injector, so this factory needs no
        // TaxiHomeViewModel injector object for these fields. The same six calls appear in
        // TaxiHomeViewModel_MembersInjector, and both places must be kept in step.
        TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
        TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        // If a provider throws partway through this block, the half-injected instance is never
        // returned and so is dropped with only some base fields set.
        TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        // The caller receives a new object on every call, and this factory keeps no reference to
        // it.
        return instance;
    }

    /**
     * Static entry point for building the factory. It forwards all thirty-nine providers to the
     * constructor unchanged and in the same order, with no validation.
     */
    public static TaxiHomeViewModel_Factory create(Provider<LocationHelper> locationHelperProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<GetRedesignFeatureToggleUseCase> redesignFeatureToggleUseCaseProvider, Provider<GetTaxiCoreHomeUseCase> taxiCoreHomeUseCaseProvider, Provider<GetPollingIntervalsUseCase> pollingIntervalsUseCaseProvider, Provider<GetTaxiCoreHomeDriversUseCase> taxiCoreHomeDriversUseCaseProvider, Provider<GetTaxiCoreHomeDriversWithEtaUseCase> taxiCoreHomeDriversWithEtaUseCaseProvider, Provider<GetPopularAddressesUseCase> popularAddressesUseCaseProvider, Provider<MapAPIRepository> mapAPIRepositoryProvider, Provider<FindNewTripUseCase> findNewTripUseCaseProvider, Provider<CancelTripUseCase> cancelTripUseCaseProvider, Provider<GetPendingPaymentUseCase> pendingPaymentUseCaseProvider, Provider<GetPendingPaymentDetailUseCase> pendingPaymentDetailUseCaseProvider, Provider<TripRestoreUseCase> tripRestoreUseCaseProvider, Provider<UpdateTripDestinationUseCase> updateTripDestinationUseCaseProvider, Provider<GetEstimatedPriceUseCase> estimatedPriceUseCaseProvider, Provider<GetTaxiCancellationStatusUseCase> taxiCancellationStatusUseCaseProvider, Provider<GetTaxiNotFoundMessageUseCase> taxiNotFoundMessageUseCaseProvider, Provider<GetTripEndedBySystemMessageUseCase> tripEndedBySystemMessageUseCaseProvider, Provider<GetProfilePreferencesFromRemoteUseCase> profilePreferencesFromRemoteUseCaseProvider, Provider<SendNewTermsAcceptedUseCase> sendNewTermsAcceptedUseCaseProvider, Provider<SendFeedToPetAcceptedUseCase> sendFeedToPetAcceptedUseCaseProvider, Provider<UpdateProfilePreferencesOnRemoteUseCase> updateProfilePreferencesOnRemoteUseCaseProvider, Provider<RemoveSelectedCampaignUseCase> removeSelectedCampaignUseCaseProvider, Provider<GetPreTipSelectCardMessageUseCase> preTipSelectCardMessageUseCaseProvider, Provider<GetPreTipUpdateMessageUseCase> preTipUpdateMessageUseCaseProvider, Provider<GetUnreadChatMessageInfoUseCase> unreadChatMessageInfoUseCaseProvider, Provider<SendLiveLocationUseCase> sendLiveLocationUseCaseProvider, Provider<TaxiSocketManager> taxiSocketManagerProvider, Provider<TaxiHomePromptFactory> taxiHomePromptFactoryProvider, Provider<PlacesHelper> placesHelperProvider, Provider<LocationService> locationServiceProvider, Provider<DeviceDirectionProvider> deviceDirectionProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        // Argument order must match the constructor. The six member-injection providers share no
        // type with the first thirty-three, so a swap between the two groups is a compile error
        // rather than a silent mis-wiring.
        return new TaxiHomeViewModel_Factory(locationHelperProvider, resourceHelperProvider, redesignFeatureToggleUseCaseProvider, taxiCoreHomeUseCaseProvider, pollingIntervalsUseCaseProvider, taxiCoreHomeDriversUseCaseProvider, taxiCoreHomeDriversWithEtaUseCaseProvider, popularAddressesUseCaseProvider, mapAPIRepositoryProvider, findNewTripUseCaseProvider, cancelTripUseCaseProvider, pendingPaymentUseCaseProvider, pendingPaymentDetailUseCaseProvider, tripRestoreUseCaseProvider, updateTripDestinationUseCaseProvider, estimatedPriceUseCaseProvider, taxiCancellationStatusUseCaseProvider, taxiNotFoundMessageUseCaseProvider, tripEndedBySystemMessageUseCaseProvider, profilePreferencesFromRemoteUseCaseProvider, sendNewTermsAcceptedUseCaseProvider, sendFeedToPetAcceptedUseCaseProvider, updateProfilePreferencesOnRemoteUseCaseProvider, removeSelectedCampaignUseCaseProvider, preTipSelectCardMessageUseCaseProvider, preTipUpdateMessageUseCaseProvider, unreadChatMessageInfoUseCaseProvider, sendLiveLocationUseCaseProvider, taxiSocketManagerProvider, taxiHomePromptFactoryProvider, placesHelperProvider, locationServiceProvider, deviceDirectionProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
    }

    /**
     * Runs only the constructor phase. The returned view model has none of the six base-class
     * fields that TaxiBaseViewModel_MembersInjector sets, so a caller using this directly must
     * perform that member injection itself before relying on those fields.
     */
    public static TaxiHomeViewModel newInstance(LocationHelper locationHelper, ResourceHelper resourceHelper, GetRedesignFeatureToggleUseCase redesignFeatureToggleUseCase, GetTaxiCoreHomeUseCase taxiCoreHomeUseCase, GetPollingIntervalsUseCase pollingIntervalsUseCase, GetTaxiCoreHomeDriversUseCase taxiCoreHomeDriversUseCase, GetTaxiCoreHomeDriversWithEtaUseCase taxiCoreHomeDriversWithEtaUseCase, GetPopularAddressesUseCase popularAddressesUseCase, MapAPIRepository mapAPIRepository, FindNewTripUseCase findNewTripUseCase, CancelTripUseCase cancelTripUseCase, GetPendingPaymentUseCase pendingPaymentUseCase, GetPendingPaymentDetailUseCase pendingPaymentDetailUseCase, TripRestoreUseCase tripRestoreUseCase, UpdateTripDestinationUseCase updateTripDestinationUseCase, GetEstimatedPriceUseCase estimatedPriceUseCase, GetTaxiCancellationStatusUseCase taxiCancellationStatusUseCase, GetTaxiNotFoundMessageUseCase taxiNotFoundMessageUseCase, GetTripEndedBySystemMessageUseCase tripEndedBySystemMessageUseCase, GetProfilePreferencesFromRemoteUseCase profilePreferencesFromRemoteUseCase, SendNewTermsAcceptedUseCase sendNewTermsAcceptedUseCase, SendFeedToPetAcceptedUseCase sendFeedToPetAcceptedUseCase, UpdateProfilePreferencesOnRemoteUseCase updateProfilePreferencesOnRemoteUseCase, RemoveSelectedCampaignUseCase removeSelectedCampaignUseCase, GetPreTipSelectCardMessageUseCase preTipSelectCardMessageUseCase, GetPreTipUpdateMessageUseCase preTipUpdateMessageUseCase, GetUnreadChatMessageInfoUseCase unreadChatMessageInfoUseCase, SendLiveLocationUseCase sendLiveLocationUseCase, TaxiSocketManager taxiSocketManager, TaxiHomePromptFactory taxiHomePromptFactory, PlacesHelper placesHelper, LocationService locationService, DeviceDirectionProvider deviceDirectionProvider) {
        // Every parameter type here is distinct, so a misordered argument fails to compile rather
        // than silently swapping dependencies. The list must still match TaxiHomeViewModel's
        // constructor exactly.
        return new TaxiHomeViewModel(locationHelper, resourceHelper, redesignFeatureToggleUseCase, taxiCoreHomeUseCase, pollingIntervalsUseCase, taxiCoreHomeDriversUseCase, taxiCoreHomeDriversWithEtaUseCase, popularAddressesUseCase, mapAPIRepository, findNewTripUseCase, cancelTripUseCase, pendingPaymentUseCase, pendingPaymentDetailUseCase, tripRestoreUseCase, updateTripDestinationUseCase, estimatedPriceUseCase, taxiCancellationStatusUseCase, taxiNotFoundMessageUseCase, tripEndedBySystemMessageUseCase, profilePreferencesFromRemoteUseCase, sendNewTermsAcceptedUseCase, sendFeedToPetAcceptedUseCase, updateProfilePreferencesOnRemoteUseCase, removeSelectedCampaignUseCase, preTipSelectCardMessageUseCase, preTipUpdateMessageUseCase, unreadChatMessageInfoUseCase, sendLiveLocationUseCase, taxiSocketManager, taxiHomePromptFactory, placesHelper, locationService, deviceDirectionProvider);
    }
}
