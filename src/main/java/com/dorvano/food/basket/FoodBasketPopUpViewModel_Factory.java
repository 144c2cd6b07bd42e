/*
 * Builds FoodBasketPopUpViewModel instances that need one value, a PaymentHelper, from the caller
 * at creation time, while every other dependency comes from a stored javax.inject Provider. The
 * constructor and create only store 27 providers, and nothing is resolved until createViewModel
 * runs. That method calls get() on every provider and passes 20 of the results, plus the caller's
 * PaymentHelper, to the view model's constructor through newInstance. It then sets seven further
 * base-class members through FoodBaseViewModel_MembersInjector. Construction has to come first,
 * because those static injector methods write into an instance that already exists.
 */
package com.dorvano.food.basket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.OrderAnalytics;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.basket.CheckAddressUseCase;
import com.dorvano.food.domain.usecases.basket.ConfirmBasketUseCase;
import com.dorvano.food.domain.usecases.basket.GetBasketAdvertUseCase;
import com.dorvano.food.domain.usecases.basket.ResetDeepLinkUseCase;
import com.dorvano.food.domain.usecases.basket.UpdateAddressUseCase;
import com.dorvano.food.domain.usecases.basket.UpdateBasketAmountsUseCase;
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase;
import com.dorvano.food.domain.usecases.common.GetClientUseCase;
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase;
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase;
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase;
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrder.RemoveProductsOfFoodOrderUseCase;
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase;
import com.dorvano.food.domain.usecases.foodProductRecommendations.FoodProductRecommendationsUseCase;
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata annotations carry no scope or qualifier values, and the class keeps no cache:
 * newInstance always uses new, so each createViewModel call returns a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBasketPopUpViewModel_Factory {
  /**
   * The providers from here down to bnplManagerFactoryProvider supply the 20 constructor
   * arguments, in the same relative order newInstance expects them. PaymentHelper is absent from
   * this sequence because the caller passes it directly.
   */
  public final Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider;

  public final Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider;

  public final Provider<FoodProductRecommendationsUseCase> foodProductRecommendationsUseCaseProvider;

  public final Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider;

  public final Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider;

  public final Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider;

  public final Provider<GetBasketAdvertUseCase> getBasketAdvertUseCaseProvider;

  public final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  public final Provider<CheckAddressUseCase> checkAddressUseCaseProvider;

  public final Provider<ResetDeepLinkUseCase> resetDeepLinkUseCaseProvider;

  public final Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider;

  public final Provider<GetClientUseCase> getClientUseCaseProvider;

  public final Provider<RemoveProductsOfFoodOrderUseCase> removeProductsOfFoodOrderUseCaseProvider;

  public final Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider;

  public final Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider;

  public final Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  public final Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * These last seven providers are never passed to the constructor; createViewModel uses them only
   * after construction, to set members through FoodBaseViewModel_MembersInjector.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores references and performs no null checks, so a null provider surfaces later as a
   * NullPointerException when createViewModel calls get() on it.
   */
  public FoodBasketPopUpViewModel_Factory(
      Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodProductRecommendationsUseCase> foodProductRecommendationsUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<GetBasketAdvertUseCase> getBasketAdvertUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<CheckAddressUseCase> checkAddressUseCaseProvider,
      Provider<ResetDeepLinkUseCase> resetDeepLinkUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<GetClientUseCase> getClientUseCaseProvider,
      Provider<RemoveProductsOfFoodOrderUseCase> removeProductsOfFoodOrderUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    // get() is never called while building the factory, so no dependency is resolved here; the
    // cost of resolving them is paid on every createViewModel call instead.
    this.updateBasketAmountsUseCaseProvider = updateBasketAmountsUseCaseProvider;
    this.foodCurrentOrderUseCaseProvider = foodCurrentOrderUseCaseProvider;
    this.foodProductRecommendationsUseCaseProvider = foodProductRecommendationsUseCaseProvider;
    this.getDestinationAddressUseCaseProvider = getDestinationAddressUseCaseProvider;
    this.changeProductOfFoodOrderUseCaseProvider = changeProductOfFoodOrderUseCaseProvider;
    this.foodUpdateCurrentOrderUseCaseProvider = foodUpdateCurrentOrderUseCaseProvider;
    this.getBasketAdvertUseCaseProvider = getBasketAdvertUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.checkAddressUseCaseProvider = checkAddressUseCaseProvider;
    this.resetDeepLinkUseCaseProvider = resetDeepLinkUseCaseProvider;
    this.confirmBasketUseCaseProvider = confirmBasketUseCaseProvider;
    this.getClientUseCaseProvider = getClientUseCaseProvider;
    this.removeProductsOfFoodOrderUseCaseProvider = removeProductsOfFoodOrderUseCaseProvider;
    this.checkNotificationUseCaseProvider = checkNotificationUseCaseProvider;
    this.getOrderDeliveryTypeUseCaseProvider = getOrderDeliveryTypeUseCaseProvider;
    this.updateOrderDeliverTypeUseCaseProvider = updateOrderDeliverTypeUseCaseProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.getPaymentOptionWorkerUseCaseProvider = getPaymentOptionWorkerUseCaseProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Takes the providers in exactly the constructor's order and forwards them unchanged, so callers
   * can obtain a factory without using new.
   */
  public static FoodBasketPopUpViewModel_Factory create(
      Provider<UpdateBasketAmountsUseCase> updateBasketAmountsUseCaseProvider,
      Provider<FoodCurrentOrderUseCase> foodCurrentOrderUseCaseProvider,
      Provider<FoodProductRecommendationsUseCase> foodProductRecommendationsUseCaseProvider,
      Provider<GetDestinationAddressUseCase> getDestinationAddressUseCaseProvider,
      Provider<ChangeProductOfFoodOrderUseCase> changeProductOfFoodOrderUseCaseProvider,
      Provider<FoodUpdateCurrentOrderUseCase> foodUpdateCurrentOrderUseCaseProvider,
      Provider<GetBasketAdvertUseCase> getBasketAdvertUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<CheckAddressUseCase> checkAddressUseCaseProvider,
      Provider<ResetDeepLinkUseCase> resetDeepLinkUseCaseProvider,
      Provider<ConfirmBasketUseCase> confirmBasketUseCaseProvider,
      Provider<GetClientUseCase> getClientUseCaseProvider,
      Provider<RemoveProductsOfFoodOrderUseCase> removeProductsOfFoodOrderUseCaseProvider,
      Provider<CheckNotificationUseCase> checkNotificationUseCaseProvider,
      Provider<GetOrderDeliveryTypeUseCase> getOrderDeliveryTypeUseCaseProvider,
      Provider<UpdateOrderDeliverTypeUseCase> updateOrderDeliverTypeUseCaseProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<GetPaymentOptionWorkerUseCase> getPaymentOptionWorkerUseCaseProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodBasketPopUpViewModel_Factory(updateBasketAmountsUseCaseProvider, foodCurrentOrderUseCaseProvider, foodProductRecommendationsUseCaseProvider, getDestinationAddressUseCaseProvider, changeProductOfFoodOrderUseCaseProvider, foodUpdateCurrentOrderUseCaseProvider, getBasketAdvertUseCaseProvider, updateAddressUseCaseProvider, checkAddressUseCaseProvider, resetDeepLinkUseCaseProvider, confirmBasketUseCaseProvider, getClientUseCaseProvider, removeProductsOfFoodOrderUseCaseProvider, checkNotificationUseCaseProvider, getOrderDeliveryTypeUseCaseProvider, updateOrderDeliverTypeUseCaseProvider, orderAnalyticsProvider, trackAnalyticsProvider, getPaymentOptionWorkerUseCaseProvider, bnplManagerFactoryProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Calls the view model's constructor with values that are already resolved. This method does not
   * set the seven base-class members that createViewModel sets afterwards, so a caller using it
   * alone has to set them separately.
   */
  public static FoodBasketPopUpViewModel newInstance(
      UpdateBasketAmountsUseCase updateBasketAmountsUseCase,
      FoodCurrentOrderUseCase foodCurrentOrderUseCase,
      FoodProductRecommendationsUseCase foodProductRecommendationsUseCase,
      GetDestinationAddressUseCase getDestinationAddressUseCase,
      ChangeProductOfFoodOrderUseCase changeProductOfFoodOrderUseCase,
      FoodUpdateCurrentOrderUseCase foodUpdateCurrentOrderUseCase,
      GetBasketAdvertUseCase getBasketAdvertUseCase, UpdateAddressUseCase updateAddressUseCase,
      CheckAddressUseCase checkAddressUseCase, ResetDeepLinkUseCase resetDeepLinkUseCase,
      ConfirmBasketUseCase confirmBasketUseCase, GetClientUseCase getClientUseCase,
      RemoveProductsOfFoodOrderUseCase removeProductsOfFoodOrderUseCase,
      CheckNotificationUseCase checkNotificationUseCase,
      GetOrderDeliveryTypeUseCase getOrderDeliveryTypeUseCase,
      UpdateOrderDeliverTypeUseCase updateOrderDeliverTypeUseCase, OrderAnalytics orderAnalytics,
      TrackAnalytics trackAnalytics, PaymentHelper paymentHelper,
      GetPaymentOptionWorkerUseCase getPaymentOptionWorkerUseCase,
      BNPLManagerFactory bnplManagerFactory) {
    // The argument order mirrors the constructor's parameter list: paymentHelper sits between
    // trackAnalytics and getPaymentOptionWorkerUseCase, not at either end.
    return new FoodBasketPopUpViewModel(updateBasketAmountsUseCase, foodCurrentOrderUseCase, foodProductRecommendationsUseCase, getDestinationAddressUseCase, changeProductOfFoodOrderUseCase, foodUpdateCurrentOrderUseCase, getBasketAdvertUseCase, updateAddressUseCase, checkAddressUseCase, resetDeepLinkUseCase, confirmBasketUseCase, getClientUseCase, removeProductsOfFoodOrderUseCase, checkNotificationUseCase, getOrderDeliveryTypeUseCase, updateOrderDeliverTypeUseCase, orderAnalytics, trackAnalytics, paymentHelper, getPaymentOptionWorkerUseCase, bnplManagerFactory);
  }

  /**
   * Each call resolves each of the 27 providers once via get(), so whether use cases, analytics
   * and repositories are shared between view models depends on how those providers were bound, not
   * on this method. For example, two calls with different PaymentHelper values produce two
   * distinct view models, each holding the PaymentHelper it was given.
   */
  public FoodBasketPopUpViewModel createViewModel(PaymentHelper paymentHelper) {
    FoodBasketPopUpViewModel instance = newInstance(updateBasketAmountsUseCaseProvider.get(), foodCurrentOrderUseCaseProvider.get(), foodProductRecommendationsUseCaseProvider.get(), getDestinationAddressUseCaseProvider.get(), changeProductOfFoodOrderUseCaseProvider.get(), foodUpdateCurrentOrderUseCaseProvider.get(), getBasketAdvertUseCaseProvider.get(), updateAddressUseCaseProvider.get(), checkAddressUseCaseProvider.get(), resetDeepLinkUseCaseProvider.get(), confirmBasketUseCaseProvider.get(), getClientUseCaseProvider.get(), removeProductsOfFoodOrderUseCaseProvider.get(), checkNotificationUseCaseProvider.get(), getOrderDeliveryTypeUseCaseProvider.get(), updateOrderDeliverTypeUseCaseProvider.get(), orderAnalyticsProvider.get(), trackAnalyticsProvider.get(), paymentHelper, getPaymentOptionWorkerUseCaseProvider.get(), bnplManagerFactoryProvider.get());
    // Member injection starts only after the constructor returns, so code run during construction
    // sees none of these seven members assigned by this method. If a provider's get() throws
    // partway through, the members set before it stay assigned.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // These seven calls match the ones in FoodBasketPopUpViewModel_MembersInjector.injectMembers
    // in kind and order, so both paths set the same base-class members.
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven members are set, so unless a provider throws, the caller
    // receives a fully wired instance.
    return instance;
  }
}
