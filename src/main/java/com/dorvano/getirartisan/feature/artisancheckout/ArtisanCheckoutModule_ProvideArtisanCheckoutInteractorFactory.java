/*
 * Builds the checkout interactor for an activity-scoped graph. Unlike the data and network
 * factories, it holds an ArtisanCheckoutModule object passed in by the component, so each
 * component can supply its own module. It also holds eighteen providers: repositories, helpers, a
 * worker, analytics objects and the presenter as interactor output. get() resolves every provider
 * in a fixed order and hands the results, with the module, to the static method, which calls the
 * module's provide method and null-checks the interactor. The factory stores no interactor, so
 * reuse within an activity depends on the ActivityScoped scope recorded on the class.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.NFCHelper;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.AnalyticsRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.getirartisan.analytics.OrderAnalytics;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier means one input of this binding is requested under CorePaymentHelper. A
 * binding of the same type without that qualifier does not satisfy it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class ArtisanCheckoutModule_ProvideArtisanCheckoutInteractorFactory implements Factory<ArtisanCheckoutInteractorInput> {
  /**
   * Module instance, not a static object, and provideArtisanCheckoutInteractor is called on it, so
   * any state it holds shapes the interactor. A null module is not checked here and fails with
   * NullPointerException on the first get().
   */
  public final ArtisanCheckoutModule module;

  /**
   * The interactor receives the presenter, which is bound as ArtisanCheckoutInteractorOutput. The
   * presenter's factory takes none of the interactor's types, so the two bindings form no cycle.
   */
  public final Provider<ArtisanCheckoutInteractorOutput> artisanCheckoutInteractorOutputProvider;

  /**
   * Resolved in get() right after the interactor output, second of the eighteen.
   */
  public final Provider<MainThread> mainThreadProvider;

  /**
   * Client repository; like the other repository fields it is resolved fresh from its provider on
   * each get(), so whether the same repository object comes back depends on that binding's scope.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Address repository, fourth in get() and the module call, after the client repository.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Payment repository, passed to the module fifth; the interactor receives the object, not the
   * provider.
   */
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Configuration repository, sixth in get() and the module call.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Passed to the module as the seventh argument, and this order must match the module method's
   * parameter list.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * Environment repository, eighth in the module's parameter list.
   */
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  /**
   * Shop repository follows the order repository in every list, and the two are separate inputs of
   * different types.
   */
  public final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Two analytics inputs are taken, this general repository here and OrderAnalytics at the end,
   * and both go to the module in those positions.
   */
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The order worker is requested through a provider like every other input, so building the
   * factory does not create it.
   */
  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  /**
   * The payment helper and the three helpers after it are resolved in field order, after the
   * worker and before the prioritised card repository.
   */
  public final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * Notification settings helper, handed over as an object; the module decides how the interactor
   * uses it.
   */
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  /**
   * NFC helper, passed to the module just before the location helper.
   */
  public final Provider<NFCHelper> nfcHelperProvider;

  /**
   * Location helper; like the others it is only obtained inside get(), so no location object
   * exists until an interactor is requested.
   */
  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * Prioritised card repository, resolved seventeenth, just before the order analytics.
   */
  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  /**
   * All eighteen input types differ, so passing two in swapped positions fails to compile rather
   * than wiring the wrong object.
   */
  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public ArtisanCheckoutModule_ProvideArtisanCheckoutInteractorFactory(ArtisanCheckoutModule module,
      Provider<ArtisanCheckoutInteractorOutput> artisanCheckoutInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider) {
    // The module is kept by reference, so later changes to it are seen by every get().
    this.module = module;
    // Stored as a provider so the presenter is looked up only when the interactor is built, not
    // when this factory is wired.
    this.artisanCheckoutInteractorOutputProvider = artisanCheckoutInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.nfcHelperProvider = nfcHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
    // All nineteen fields are final and set once here, so the factory itself never changes after
    // construction.
    this.orderAnalyticsProvider = orderAnalyticsProvider;
  }

  /**
   * All eighteen providers are resolved on every call, before the module method runs. If one
   * throws, nothing is built, and objects already obtained from earlier providers are not handed
   * on.
   */
  @Override
  public ArtisanCheckoutInteractorInput get() {
    // Arguments are passed in the order of provide's parameters. Adding a dependency means
    // changing the field, constructor, create, get and provide together.
    return provideArtisanCheckoutInteractor(module, artisanCheckoutInteractorOutputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), environmentRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), shopRepositoryProvider.get(), analyticsRepositoryProvider.get(), artisanOrderWorkerProvider.get(), paymentHelperProvider.get(), notificationSettingsHelperProvider.get(), nfcHelperProvider.get(), locationHelperProvider.get(), prioritisedCardRepositoryProvider.get(), orderAnalyticsProvider.get());
  }

  /**
   * Same as the constructor. Kept so callers can build the factory without naming the constructor.
   */
  public static ArtisanCheckoutModule_ProvideArtisanCheckoutInteractorFactory create(
      ArtisanCheckoutModule module,
      Provider<ArtisanCheckoutInteractorOutput> artisanCheckoutInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider) {
    // Passes the nineteen values straight to the constructor in the same order, and no checks are
    // made.
    return new ArtisanCheckoutModule_ProvideArtisanCheckoutInteractorFactory(module, artisanCheckoutInteractorOutputProvider, mainThreadProvider, clientRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, artisanOrderRepositoryProvider, shopRepositoryProvider, analyticsRepositoryProvider, artisanOrderWorkerProvider, paymentHelperProvider, notificationSettingsHelperProvider, nfcHelperProvider, locationHelperProvider, prioritisedCardRepositoryProvider, orderAnalyticsProvider);
  }

  /**
   * Static form used when the caller already holds every dependency. Nothing is looked up from
   * providers here.
   */
  public static ArtisanCheckoutInteractorInput provideArtisanCheckoutInteractor(ArtisanCheckoutModule instance,
      ArtisanCheckoutInteractorOutput artisanCheckoutInteractorOutput,
      MainThread mainThread, ClientRepository clientRepository,
      AddressRepository addressRepository, PaymentRepository paymentRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      EnvironmentRepository environmentRepository,
      ArtisanOrderRepository artisanOrderRepository, ShopRepository shopRepository,
      AnalyticsRepository analyticsRepository, ArtisanOrderWorker artisanOrderWorker,
      PaymentHelper paymentHelper, NotificationSettingsHelper notificationSettingsHelper,
      NFCHelper nfcHelper, LocationHelper locationHelper,
      PrioritisedCardRepository prioritisedCardRepository, OrderAnalytics orderAnalytics) {
    // Arguments go to the module method in its own parameter order. Both signatures must change
    // together.
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanCheckoutInteractor(artisanCheckoutInteractorOutput, mainThread, clientRepository, addressRepository, paymentRepository, configurationRepository, keyValueDataStore, environmentRepository, artisanOrderRepository, shopRepository, analyticsRepository, artisanOrderWorker, paymentHelper, notificationSettingsHelper, nfcHelper, locationHelper, prioritisedCardRepository, orderAnalytics));
  }
}
