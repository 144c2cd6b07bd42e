/*
 * Dagger factory that builds the checkout interactor input from a WaterCheckoutModule instance and
 * twenty-five providers. The constructor or create() only stores references. get() resolves every
 * provider and hands the objects to the static provideCheckoutInteractorInput, which calls the
 * module's instance method and rejects a null result. Fields are final and written once, but
 * nothing is cached, so each get() may yield a different interactor depending on what the
 * providers return.
 */
package com.dorvano.water.temp.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.NFCHelper;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterCheckoutEventHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterCheckoutAmountsUseCase;
import com.dorvano.water.temp.domain.usecases.WaterCheckoutOrderUseCase;
import com.dorvano.water.temp.domain.usecases.WaterDeliveryTypesUseCase;
import com.dorvano.water.temp.domain.usecases.WaterPaymentMethodsUseCase;
import com.dorvano.water.temp.domain.usecases.WaterPreCheckoutUseCase;
import com.dorvano.water.temp.domain.usecases.WaterScheduleOptionsUseCase;
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractorInput;
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The activity scope recorded here is not applied by this class: it keeps no instance, and every
 * get() asks the module again. Keeping one interactor per activity depends on whoever holds this
 * factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"com.dorvano.commonlibrary.di.module.GetirMainDispatcher", "com.dorvano.core.injection.dependencies.CorePaymentHelper"})
@DaggerGenerated
public final class WaterCheckoutModule_ProvideCheckoutInteractorInputFactory implements Factory<WaterCheckoutInteractorInput> {
  // The module method is an instance method rather than a companion one, so the factory must carry
  // the module object.
  public final WaterCheckoutModule module;

  // Supplies the WaterCheckoutInteractorOutput the interactor reports to.
  // WaterCheckoutModule_ProvideCheckoutInteractorOutputFactory produces this same type, and both carry
  // activity scope.
  public final Provider<WaterCheckoutInteractorOutput> output;

  // Resolved second in get(), right after output, and passed as the module's second argument.
  public final Provider<MainThread> mainThreadProvider;

  // Third in the resolution order; a scoped binding behind it yields the same repository on each
  // get(), an unscoped one a new one.
  public final Provider<ClientRepository> clientRepositoryProvider;

  // Fourth argument; swapping it with another provider in get() would not compile, since each type
  // appears only once.
  public final Provider<AddressRepository> addressRepositoryProvider;

  // Fifth in order; if it throws, the remaining twenty providers are not asked.
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  // Sixth argument passed to the module method.
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Seventh; its value goes to the interactor unchanged.
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  // Eighth in order, between the key-value store and the checkout event helper.
  public final Provider<ResourceHelper> resourceHelperProvider;

  // Ninth; commonEventHelperProvider is resolved directly after it.
  public final Provider<WaterCheckoutEventHelper> checkoutEventHelperProvider;

  // Tenth, resolved right after the checkout event helper.
  public final Provider<WaterCommonEventHelper> commonEventHelperProvider;

  // Eleventh in the argument list.
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  // Twelfth, the last repository before the dispatcher and the use cases.
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  // Thirteenth. The metadata records the GetirMainDispatcher qualifier, but which dispatcher
  // arrives depends on the binding wired to this provider, not on this class.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Fourteenth, the first of seven use-case providers that sit together in positions fourteen to
  // twenty.
  public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;

  // Fifteenth, second of the use cases.
  public final Provider<WaterDeliveryTypesUseCase> deliveryTypesUseCaseProvider;

  // Sixteenth, third of the use cases.
  public final Provider<WaterScheduleOptionsUseCase> scheduleOptionsUseCaseProvider;

  // Seventeenth, fourth of the use cases.
  public final Provider<WaterPaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  // Eighteenth, fifth of the use cases.
  public final Provider<WaterPreCheckoutUseCase> preCheckoutUseCaseProvider;

  // Nineteenth, sixth of the use cases.
  public final Provider<WaterCheckoutAmountsUseCase> checkoutAmountsUseCaseProvider;

  // Twentieth, the last use case in the run.
  public final Provider<WaterCheckoutOrderUseCase> checkoutOrderUseCaseProvider;

  // Twenty-first. The metadata also records the CorePaymentHelper qualifier; as with the
  // dispatcher, the binding behind this provider decides which helper the interactor gets.
  public final Provider<PaymentHelper> paymentHelperProvider;

  // Twenty-second in the resolution order.
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  // Twenty-third in the resolution order.
  public final Provider<NFCHelper> nfcHelperProvider;

  // Twenty-fourth, just before the last provider.
  public final Provider<LocationHelper> locationHelperProvider;

  // Twenty-fifth and last; it is only asked after the other twenty-four have returned.
  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  // Only stores the providers. Building the factory creates no dependency, so it can be wired
  // before the objects it needs exist.
  public WaterCheckoutModule_ProvideCheckoutInteractorInputFactory(WaterCheckoutModule module,
      Provider<WaterCheckoutInteractorOutput> output, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCheckoutEventHelper> checkoutEventHelperProvider,
      Provider<WaterCommonEventHelper> commonEventHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterDeliveryTypesUseCase> deliveryTypesUseCaseProvider,
      Provider<WaterScheduleOptionsUseCase> scheduleOptionsUseCaseProvider,
      Provider<WaterPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<WaterPreCheckoutUseCase> preCheckoutUseCaseProvider,
      Provider<WaterCheckoutAmountsUseCase> checkoutAmountsUseCaseProvider,
      Provider<WaterCheckoutOrderUseCase> checkoutOrderUseCaseProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
    // No null check: a null module is accepted here and fails with NullPointerException only when
    // get() calls through it.
    this.module = module;
    // A null provider is likewise stored without complaint and fails only when get() reaches its
    // position.
    this.output = output;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.checkoutEventHelperProvider = checkoutEventHelperProvider;
    this.commonEventHelperProvider = commonEventHelperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.basketUpdateEventUseCaseProvider = basketUpdateEventUseCaseProvider;
    this.deliveryTypesUseCaseProvider = deliveryTypesUseCaseProvider;
    this.scheduleOptionsUseCaseProvider = scheduleOptionsUseCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.preCheckoutUseCaseProvider = preCheckoutUseCaseProvider;
    this.checkoutAmountsUseCaseProvider = checkoutAmountsUseCaseProvider;
    this.checkoutOrderUseCaseProvider = checkoutOrderUseCaseProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.nfcHelperProvider = nfcHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    // After this last assignment the factory holds no other state, so a single instance can serve
    // any number of get() calls.
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
  }

  // An exception from any provider or from the module leaves get() at once and no interactor is
  // built; nothing is retried or remembered for the next call.
  @Override
  public WaterCheckoutInteractorInput get() {
    // Resolves all twenty-five providers on every call, in the exact order of the module method's
    // parameters. Every parameter type is distinct, so a reordering on either side fails to
    // compile instead of passing a wrong object.
    return provideCheckoutInteractorInput(module, output.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get(), checkoutEventHelperProvider.get(), commonEventHelperProvider.get(), environmentRepositoryProvider.get(), orderRepositoryProvider.get(), dispatcherProvider.get(), basketUpdateEventUseCaseProvider.get(), deliveryTypesUseCaseProvider.get(), scheduleOptionsUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), preCheckoutUseCaseProvider.get(), checkoutAmountsUseCaseProvider.get(), checkoutOrderUseCaseProvider.get(), paymentHelperProvider.get(), notificationSettingsHelperProvider.get(), nfcHelperProvider.get(), locationHelperProvider.get(), prioritisedCardRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor; it takes the same arguments in the same
  // order.
  public static WaterCheckoutModule_ProvideCheckoutInteractorInputFactory create(
      WaterCheckoutModule module, Provider<WaterCheckoutInteractorOutput> output,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCheckoutEventHelper> checkoutEventHelperProvider,
      Provider<WaterCommonEventHelper> commonEventHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterDeliveryTypesUseCase> deliveryTypesUseCaseProvider,
      Provider<WaterScheduleOptionsUseCase> scheduleOptionsUseCaseProvider,
      Provider<WaterPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<WaterPreCheckoutUseCase> preCheckoutUseCaseProvider,
      Provider<WaterCheckoutAmountsUseCase> checkoutAmountsUseCaseProvider,
      Provider<WaterCheckoutOrderUseCase> checkoutOrderUseCaseProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<NFCHelper> nfcHelperProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
    // Each call returns a new, independent factory; two factories built from the same providers
    // share only those providers.
    return new WaterCheckoutModule_ProvideCheckoutInteractorInputFactory(module, output, mainThreadProvider, clientRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, checkoutEventHelperProvider, commonEventHelperProvider, environmentRepositoryProvider, orderRepositoryProvider, dispatcherProvider, basketUpdateEventUseCaseProvider, deliveryTypesUseCaseProvider, scheduleOptionsUseCaseProvider, paymentMethodsUseCaseProvider, preCheckoutUseCaseProvider, checkoutAmountsUseCaseProvider, checkoutOrderUseCaseProvider, paymentHelperProvider, notificationSettingsHelperProvider, nfcHelperProvider, locationHelperProvider, prioritisedCardRepositoryProvider);
  }

  // Builds the interactor from already resolved objects, so a caller that holds the instances can
  // skip the providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static WaterCheckoutInteractorInput provideCheckoutInteractorInput(
      WaterCheckoutModule instance, WaterCheckoutInteractorOutput output, MainThread mainThread,
      ClientRepository clientRepository, AddressRepository addressRepository,
      PaymentRepository paymentRepository, ConfigurationRepository configurationRepository,
      KeyValueDataStore keyValueDataStore, ResourceHelper resourceHelper,
      WaterCheckoutEventHelper checkoutEventHelper, WaterCommonEventHelper commonEventHelper,
      EnvironmentRepository environmentRepository, WaterOrderRepository orderRepository,
      CoroutineDispatcher dispatcher, WaterBasketUpdateEventUseCase basketUpdateEventUseCase,
      WaterDeliveryTypesUseCase deliveryTypesUseCase,
      WaterScheduleOptionsUseCase scheduleOptionsUseCase,
      WaterPaymentMethodsUseCase paymentMethodsUseCase,
      WaterPreCheckoutUseCase preCheckoutUseCase, WaterCheckoutAmountsUseCase checkoutAmountsUseCase,
      WaterCheckoutOrderUseCase checkoutOrderUseCase, PaymentHelper paymentHelper,
      NotificationSettingsHelper notificationSettingsHelper, NFCHelper nfcHelper,
      LocationHelper locationHelper, PrioritisedCardRepository prioritisedCardRepository) {
    // Unlike the module's return value, the result here is known to be non-null:
    // checkNotNullFromProvides turns a null into NullPointerException before it can reach a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutInteractorInput(output, mainThread, clientRepository, addressRepository, paymentRepository, configurationRepository, keyValueDataStore, resourceHelper, checkoutEventHelper, commonEventHelper, environmentRepository, orderRepository, dispatcher, basketUpdateEventUseCase, deliveryTypesUseCase, scheduleOptionsUseCase, paymentMethodsUseCase, preCheckoutUseCase, checkoutAmountsUseCase, checkoutOrderUseCase, paymentHelper, notificationSettingsHelper, nfcHelper, locationHelper, prioritisedCardRepository));
  }
}
