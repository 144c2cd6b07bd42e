/*
 * Builds the payment-options view model when the caller supplies one runtime value, a
 * PaymentHelper, and the other dependencies come from twenty-one providers. get asks fourteen
 * providers for constructor arguments and inserts the given PaymentHelper among them. It then
 * constructs the view model through newInstance. Finally it asks the remaining seven providers for
 * the fields declared on the food base view model and sets them through that class's injector. The
 * class implements no Provider, since a no-argument get could not supply the PaymentHelper.
 * FoodPaymentOptionsViewModel_Factory_Impl wraps it to expose the Factory interface instead.
 */
package com.dorvano.food.feature.paymentoptions;

import com.dorvano.common.multinet.AddMultiNetPayUseCase;
import com.dorvano.common.multinet.DeleteMultiNetPayUseCase;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.CheckoutAnalytics;
import com.dorvano.food.domain.usecases.common.SetFilterPaymentMethodUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.payment.CheckPaymentTokenUseCase;
import com.dorvano.food.domain.usecases.payment.DeletePaymentOptionUseCase;
import com.dorvano.food.domain.usecases.payment.GetFoodPaymentOptionsUseCase;
import com.dorvano.food.domain.usecases.payment.GetPaymentActionsUseCase;
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase;
import com.dorvano.food.domain.usecases.payment.LinkBkmAccountUseCase;
import com.dorvano.food.domain.usecases.payment.SyncCreditCardUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.getirfood.util.PaymentOptionListHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodPaymentOptionsViewModel_Factory {
  /**
   * The first fourteen providers, up to secureKeyProviderProvider, feed constructor parameters;
   * the last seven, from clientRepositoryProvider on, feed base-class fields after construction.
   */
  public final Provider<SetFilterPaymentMethodUseCase> setFilterPaymentMethodUseCaseProvider;

  public final Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider;

  public final Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider;

  public final Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider;

  public final Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<DeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider;

  public final Provider<SyncCreditCardUseCase> syncCreditCardUseCaseProvider;

  public final Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider;

  public final Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider;

  public final Provider<PaymentOptionListHelper> paymentOptionListHelperProvider;

  public final Provider<GetFoodPaymentOptionsUseCase> getFoodPaymentOptionsUseCaseProvider;

  public final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  public final Provider<SecureKeyProvider> secureKeyProviderProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the twenty-one providers; nothing is fetched until get is called.
   */
  public FoodPaymentOptionsViewModel_Factory(
      Provider<SetFilterPaymentMethodUseCase> setFilterPaymentMethodUseCaseProvider,
      Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider,
      Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider,
      Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider,
      Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<DeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider,
      Provider<SyncCreditCardUseCase> syncCreditCardUseCaseProvider,
      Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider,
      Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<GetFoodPaymentOptionsUseCase> getFoodPaymentOptionsUseCaseProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<SecureKeyProvider> secureKeyProviderProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.setFilterPaymentMethodUseCaseProvider = setFilterPaymentMethodUseCaseProvider;
    this.getPaymentOptionWorkerUseCaseProvider = getPaymentOptionWorkerUseCaseProvider;
    this.checkPaymentTokenUseCaseProvider = checkPaymentTokenUseCaseProvider;
    this.getPaymentActionsUseCaseProvider = getPaymentActionsUseCaseProvider;
    this.linkBkmAccountUseCaseProvider = linkBkmAccountUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.deletePaymentOptionUseCaseProvider = deletePaymentOptionUseCaseProvider;
    this.syncCreditCardUseCaseProvider = syncCreditCardUseCaseProvider;
    this.addMultiNetPayUseCaseProvider = addMultiNetPayUseCaseProvider;
    this.deleteMultiNetPayUseCaseProvider = deleteMultiNetPayUseCaseProvider;
    this.paymentOptionListHelperProvider = paymentOptionListHelperProvider;
    this.getFoodPaymentOptionsUseCaseProvider = getFoodPaymentOptionsUseCaseProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.secureKeyProviderProvider = secureKeyProviderProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call returns a new view model and asks each of the twenty-one providers again, so two
   * calls never share a view model, though they may share scoped dependencies. The PaymentHelper
   * argument is passed through as given, with no null check here.
   */
  public FoodPaymentOptionsViewModel get(PaymentHelper paymentHelper) {
    // paymentHelper sits twelfth of the fifteen constructor arguments, between the list helper and
    // the food payment options use case, and the constructor matches by position. A new view model
    // constructor parameter needs a matching field, provider and argument here and in newInstance.
    FoodPaymentOptionsViewModel instance = newInstance(setFilterPaymentMethodUseCaseProvider.get(), getPaymentOptionWorkerUseCaseProvider.get(), checkPaymentTokenUseCaseProvider.get(), getPaymentActionsUseCaseProvider.get(), linkBkmAccountUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), deletePaymentOptionUseCaseProvider.get(), syncCreditCardUseCaseProvider.get(), addMultiNetPayUseCaseProvider.get(), deleteMultiNetPayUseCaseProvider.get(), paymentOptionListHelperProvider.get(), paymentHelper, getFoodPaymentOptionsUseCaseProvider.get(), checkoutAnalyticsProvider.get(), secureKeyProviderProvider.get());
    // These base fields are set only after the constructor returns, so the view model's
    // constructor, and anything it runs during construction, sees all seven of them as null.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The returned view model has all fifteen constructor arguments and all seven base-class
    // fields set.
    return instance;
  }

  /**
   * Static entry equivalent to the constructor; the twenty-one providers go in the same order as
   * the fields they fill.
   */
  public static FoodPaymentOptionsViewModel_Factory create(
      Provider<SetFilterPaymentMethodUseCase> setFilterPaymentMethodUseCaseProvider,
      Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider,
      Provider<CheckPaymentTokenUseCase> checkPaymentTokenUseCaseProvider,
      Provider<GetPaymentActionsUseCase> getPaymentActionsUseCaseProvider,
      Provider<LinkBkmAccountUseCase> linkBkmAccountUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<DeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider,
      Provider<SyncCreditCardUseCase> syncCreditCardUseCaseProvider,
      Provider<AddMultiNetPayUseCase> addMultiNetPayUseCaseProvider,
      Provider<DeleteMultiNetPayUseCase> deleteMultiNetPayUseCaseProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<GetFoodPaymentOptionsUseCase> getFoodPaymentOptionsUseCaseProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<SecureKeyProvider> secureKeyProviderProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodPaymentOptionsViewModel_Factory(setFilterPaymentMethodUseCaseProvider, getPaymentOptionWorkerUseCaseProvider, checkPaymentTokenUseCaseProvider, getPaymentActionsUseCaseProvider, linkBkmAccountUseCaseProvider, foodCurrentOrderUseCaseProvider, deletePaymentOptionUseCaseProvider, syncCreditCardUseCaseProvider, addMultiNetPayUseCaseProvider, deleteMultiNetPayUseCaseProvider, paymentOptionListHelperProvider, getFoodPaymentOptionsUseCaseProvider, checkoutAnalyticsProvider, secureKeyProviderProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the view model from ready values only, with no providers and no base-class field
   * injection. A caller using it alone must still set the seven base fields, for example through
   * FoodPaymentOptionsViewModel_MembersInjector.
   */
  public static FoodPaymentOptionsViewModel newInstance(
      SetFilterPaymentMethodUseCase setFilterPaymentMethodUseCase,
      GetPaymentOptionWorkerUseCase getPaymentOptionWorkerUseCase,
      CheckPaymentTokenUseCase checkPaymentTokenUseCase,
      GetPaymentActionsUseCase getPaymentActionsUseCase,
      LinkBkmAccountUseCase linkBkmAccountUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase,
      DeletePaymentOptionUseCase deletePaymentOptionUseCase,
      SyncCreditCardUseCase syncCreditCardUseCase, AddMultiNetPayUseCase addMultiNetPayUseCase,
      DeleteMultiNetPayUseCase deleteMultiNetPayUseCase,
      PaymentOptionListHelper paymentOptionListHelper, PaymentHelper paymentHelper,
      GetFoodPaymentOptionsUseCase getFoodPaymentOptionsUseCase, CheckoutAnalytics checkoutAnalytics,
      SecureKeyProvider secureKeyProvider) {
    return new FoodPaymentOptionsViewModel(setFilterPaymentMethodUseCase, getPaymentOptionWorkerUseCase, checkPaymentTokenUseCase, getPaymentActionsUseCase, linkBkmAccountUseCase, foodCurrentOrderUseCase, deletePaymentOptionUseCase, syncCreditCardUseCase, addMultiNetPayUseCase, deleteMultiNetPayUseCase, paymentOptionListHelper, paymentHelper, getFoodPaymentOptionsUseCase, checkoutAnalytics, secureKeyProvider);
  }
}
