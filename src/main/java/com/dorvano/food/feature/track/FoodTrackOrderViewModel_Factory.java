/*
 * Builds FoodTrackOrderViewModel instances for the view model component. get first passes six
 * dependencies, the five order use cases and the track analytics, to the constructor through
 * newInstance. It then sets seven more on the new object through
 * FoodBaseViewModel_MembersInjector: the repositories, key-value store, resource helper, location
 * helper and logger inherited from the food base view model. Constructor arguments are usable from
 * the start. The inherited fields are only set after construction returns, so the view model's
 * constructor and field initializers still see them unset. Every provider is resolved again on
 * each get call, and nothing is cached here.
 */
package com.dorvano.food.feature.track;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.analytics.TrackAnalytics;
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodCancelOrderReasonUseCase;
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodChangeOrderNoteUseCase;
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodLogCourierCallUseCase;
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodOrderDetailUseCase;
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodVerifyCanceledOrderUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodTrackOrderViewModel_Factory implements Factory<FoodTrackOrderViewModel> {
  /**
   * The first six providers feed the constructor and the last seven feed field injection. The
   * split follows the constructor's parameter list, so adding a constructor parameter moves a
   * provider from one group to the other.
   */
  public final Provider<FoodCancelOrderReasonUseCase> foodCancelOrderReasonUseCaseProvider;

  public final Provider<FoodChangeOrderNoteUseCase> foodChangeOrderNoteUseCaseProvider;

  public final Provider<FoodLogCourierCallUseCase> foodLogCourierCallUseCaseProvider;

  public final Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider;

  public final Provider<FoodVerifyCanceledOrderUseCase> foodVerifyCanceledOrderUseCaseProvider;

  public final Provider<TrackAnalytics> trackAnalyticsProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public FoodTrackOrderViewModel_Factory(
      Provider<FoodCancelOrderReasonUseCase> foodCancelOrderReasonUseCaseProvider,
      Provider<FoodChangeOrderNoteUseCase> foodChangeOrderNoteUseCaseProvider,
      Provider<FoodLogCourierCallUseCase> foodLogCourierCallUseCaseProvider,
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<FoodVerifyCanceledOrderUseCase> foodVerifyCanceledOrderUseCaseProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.foodCancelOrderReasonUseCaseProvider = foodCancelOrderReasonUseCaseProvider;
    this.foodChangeOrderNoteUseCaseProvider = foodChangeOrderNoteUseCaseProvider;
    this.foodLogCourierCallUseCaseProvider = foodLogCourierCallUseCaseProvider;
    this.foodOrderDetailUseCaseProvider = foodOrderDetailUseCaseProvider;
    this.foodVerifyCanceledOrderUseCaseProvider = foodVerifyCanceledOrderUseCaseProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodTrackOrderViewModel get() {
    // Construction has to come first because field injection needs an existing object. The six
    // arguments are evaluated left to right, so a provider that throws stops the call before later
    // dependencies are created and before any view model exists.
    FoodTrackOrderViewModel instance = newInstance(foodCancelOrderReasonUseCaseProvider.get(), foodChangeOrderNoteUseCaseProvider.get(), foodLogCourierCallUseCaseProvider.get(), foodOrderDetailUseCaseProvider.get(), foodVerifyCanceledOrderUseCaseProvider.get(), trackAnalyticsProvider.get());
    // Inherited fields are written in a fixed order after construction, each from a fresh provider
    // call.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The object returned is fully injected, and each call returns a distinct view model.
    return instance;
  }

  /**
   * Returns a new factory on each call, wired with the same thirteen providers in constructor
   * order.
   */
  public static FoodTrackOrderViewModel_Factory create(
      Provider<FoodCancelOrderReasonUseCase> foodCancelOrderReasonUseCaseProvider,
      Provider<FoodChangeOrderNoteUseCase> foodChangeOrderNoteUseCaseProvider,
      Provider<FoodLogCourierCallUseCase> foodLogCourierCallUseCaseProvider,
      Provider<FoodOrderDetailUseCase> foodOrderDetailUseCaseProvider,
      Provider<FoodVerifyCanceledOrderUseCase> foodVerifyCanceledOrderUseCaseProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodTrackOrderViewModel_Factory(foodCancelOrderReasonUseCaseProvider, foodChangeOrderNoteUseCaseProvider, foodLogCourierCallUseCaseProvider, foodOrderDetailUseCaseProvider, foodVerifyCanceledOrderUseCaseProvider, trackAnalyticsProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the view model from its six constructor dependencies only and leaves the inherited
   * fields unset. A caller using this method alone has to inject those fields itself, as get does.
   */
  public static FoodTrackOrderViewModel newInstance(
      FoodCancelOrderReasonUseCase foodCancelOrderReasonUseCase,
      FoodChangeOrderNoteUseCase foodChangeOrderNoteUseCase,
      FoodLogCourierCallUseCase foodLogCourierCallUseCase,
      FoodOrderDetailUseCase foodOrderDetailUseCase,
      FoodVerifyCanceledOrderUseCase foodVerifyCanceledOrderUseCase,
      TrackAnalytics trackAnalytics) {
    return new FoodTrackOrderViewModel(foodCancelOrderReasonUseCase, foodChangeOrderNoteUseCase, foodLogCourierCallUseCase, foodOrderDetailUseCase, foodVerifyCanceledOrderUseCase, trackAnalytics);
  }
}
