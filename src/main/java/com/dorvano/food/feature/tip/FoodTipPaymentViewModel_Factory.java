/*
 * Builds FoodTipPaymentViewModel instances for Dagger by combining nineteen injected providers
 * with one PaymentHelper that each caller passes in. create only stores the providers, and nothing
 * is resolved until get runs. get asks twelve providers for values and hands them, with the
 * caller's PaymentHelper, to newInstance, which calls the view model's constructor. It then sets
 * seven base-class members through FoodBaseViewModel_MembersInjector. The object is fully set up
 * only once get returns, so the constructor itself sees none of those seven members.
 */
package com.dorvano.food.feature.tip;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.CheckoutAnalytics;
import com.dorvano.food.domain.usecases.checkout.MakePurchaseUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.payment.ChangeBkmCardTokenUseCase;
import com.dorvano.food.domain.usecases.payment.CheckPaymentTokenUseCase;
import com.dorvano.food.domain.usecases.payment.GetPaymentActionsUseCase;
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase;
import com.dorvano.food.domain.usecases.payment.LinkBkmAccountUseCase;
import com.dorvano.food.domain.usecases.payment.PrioritisedCardCheckoutUseCase;
import com.dorvano.food.domain.usecases.tip.CheckoutForTippingUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.food.ordertransfer.OrderTransferStore;
import com.dorvano.getirfood.util.PaymentOptionListHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and no other state. The fields are final and only the
 * constructor sets them, so one factory can be shared and called repeatedly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodTipPaymentViewModel_Factory {
  /**
   * The first twelve providers feed the view model's constructor, in the order newInstance
   * expects. PaymentHelper has no provider here because it comes from the caller of get.
   */
  public final Provider<GetPaymentOptionWorkerUseCase> paymentOptionWorkerUseCaseProvider;

  public final Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider;

  public final Provider<CheckoutForTippingUseCase> checkoutForTippingUseCaseProvider;

  public final Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider;

  public final Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider;

  public final Provider<ChangeBkmCardTokenUseCase> changeBkmCardTokenUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider;

  public final Provider<PaymentOptionListHelper> paymentOptionListHelperProvider;

  public final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  public final Provider<PrioritisedCardCheckoutUseCase> prioritisedCardCheckoutUseCaseProvider;

  public final Provider<OrderTransferStore> orderTransferStoreProvider;

  /**
   * These last seven providers are not constructor arguments. get uses them after construction to
   * fill the members declared on the food base view model.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the references. A provider that cannot supply its value fails later, on the first
   * get, not here.
   */
  public FoodTipPaymentViewModel_Factory(
      Provider<GetPaymentOptionWorkerUseCase> paymentOptionWorkerUseCaseProvider,
      Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider,
      Provider<CheckoutForTippingUseCase> checkoutForTippingUseCaseProvider,
      Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider,
      Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider,
      Provider<ChangeBkmCardTokenUseCase> changeBkmCardTokenUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<PrioritisedCardCheckoutUseCase> prioritisedCardCheckoutUseCaseProvider,
      Provider<OrderTransferStore> orderTransferStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Logger> loggerProvider) {
    this.paymentOptionWorkerUseCaseProvider = paymentOptionWorkerUseCaseProvider;
    this.linkBkmAccountUseCaseProvider = linkBkmAccountUseCaseProvider;
    this.checkoutForTippingUseCaseProvider = checkoutForTippingUseCaseProvider;
    this.checkPaymentTokenUseCaseProvider = checkPaymentTokenUseCaseProvider;
    this.getPaymentActionsUseCaseProvider = getPaymentActionsUseCaseProvider;
    this.changeBkmCardTokenUseCaseProvider = changeBkmCardTokenUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.makePurchaseUseCaseProvider = makePurchaseUseCaseProvider;
    this.paymentOptionListHelperProvider = paymentOptionListHelperProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.prioritisedCardCheckoutUseCaseProvider = prioritisedCardCheckoutUseCaseProvider;
    this.orderTransferStoreProvider = orderTransferStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that forwards all nineteen providers unchanged to the constructor, in the
   * same order. Every provider has a distinct type, so passing one in the wrong position fails to
   * compile.
   */
  public static FoodTipPaymentViewModel_Factory create(
      Provider<GetPaymentOptionWorkerUseCase> paymentOptionWorkerUseCaseProvider,
      Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider,
      Provider<CheckoutForTippingUseCase> checkoutForTippingUseCaseProvider,
      Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider,
      Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider,
      Provider<ChangeBkmCardTokenUseCase> changeBkmCardTokenUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<MakePurchaseUseCase> makePurchaseUseCaseProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<PrioritisedCardCheckoutUseCase> prioritisedCardCheckoutUseCaseProvider,
      Provider<OrderTransferStore> orderTransferStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodTipPaymentViewModel_Factory(paymentOptionWorkerUseCaseProvider, linkBkmAccountUseCaseProvider, checkoutForTippingUseCaseProvider, checkPaymentTokenUseCaseProvider, getPaymentActionsUseCaseProvider, changeBkmCardTokenUseCaseProvider, foodCurrentOrderUseCaseProvider, makePurchaseUseCaseProvider, paymentOptionListHelperProvider, checkoutAnalyticsProvider, prioritisedCardCheckoutUseCaseProvider, orderTransferStoreProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Calls the view model's constructor directly with thirteen ready values and does no member
   * injection. An object returned here has none of the seven base members set by this code.
   */
  public static FoodTipPaymentViewModel newInstance(
      GetPaymentOptionWorkerUseCase getPaymentOptionWorkerUseCase,
      LinkBkmAccountUseCase linkBkmAccountUseCase,
      CheckoutForTippingUseCase checkoutForTippingUseCase,
      CheckPaymentTokenUseCase checkPaymentTokenUseCase,
      GetPaymentActionsUseCase getPaymentActionsUseCase,
      ChangeBkmCardTokenUseCase changeBkmCardTokenUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase, MakePurchaseUseCase makePurchaseUseCase,
      PaymentOptionListHelper paymentOptionListHelper, PaymentHelper paymentHelper,
      CheckoutAnalytics checkoutAnalytics, PrioritisedCardCheckoutUseCase prioritisedCardCheckoutUseCase,
      OrderTransferStore orderTransferStore) {
    // PaymentHelper is the tenth argument, between paymentOptionListHelper and checkoutAnalytics,
    // and the order must match the constructor's parameter list.
    return new FoodTipPaymentViewModel(getPaymentOptionWorkerUseCase, linkBkmAccountUseCase, checkoutForTippingUseCase, checkPaymentTokenUseCase, getPaymentActionsUseCase, changeBkmCardTokenUseCase, foodCurrentOrderUseCase, makePurchaseUseCase, paymentOptionListHelper, paymentHelper, checkoutAnalytics, prioritisedCardCheckoutUseCase, orderTransferStore);
  }

  /**
   * Each call builds a new view model and calls get again on every one of the nineteen providers.
   * Whether dependencies are shared between view models therefore depends on how each provider is
   * bound, not on this factory.
   */
  public FoodTipPaymentViewModel get(PaymentHelper paymentHelper) {
    // For example, two calls with helpers A and B produce two distinct view models. Their tenth
    // constructor argument is A and B respectively, and the other twelve arguments come from fresh
    // provider lookups.
    FoodTipPaymentViewModel instance = newInstance(paymentOptionWorkerUseCaseProvider.get(), linkBkmAccountUseCaseProvider.get(), checkoutForTippingUseCaseProvider.get(), checkPaymentTokenUseCaseProvider.get(), getPaymentActionsUseCaseProvider.get(), changeBkmCardTokenUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), makePurchaseUseCaseProvider.get(), paymentOptionListHelperProvider.get(), paymentHelper, checkoutAnalyticsProvider.get(), prioritisedCardCheckoutUseCaseProvider.get(), orderTransferStoreProvider.get());
    // Member setters run only after the constructor returns, so code in the view model's
    // constructor cannot use the client repository or the six members set below.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven setters have run, so callers receive a completely wired
    // object.
    return instance;
  }
}
