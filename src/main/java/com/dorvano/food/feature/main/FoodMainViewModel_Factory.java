/*
 * Builds FoodMainViewModel instances for Dagger. It holds fifteen providers: the first eight feed
 * the view model's constructor, and the remaining seven fill fields declared on FoodBaseViewModel
 * after construction. get() performs both steps in that order, so code run from the constructor
 * sees the base-class fields not yet injected. create wraps the providers without resolving any of
 * them, while newInstance constructs the view model from already resolved values and does no field
 * injection.
 */
package com.dorvano.food.feature.main;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase;
import com.dorvano.common.util.GetBottomNavTooltipAction;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.common.GetFilterFromCache;
import com.dorvano.food.domain.usecases.foodMain.ResetCurrentDashboardUseCase;
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodMainViewModel_Factory implements Factory<FoodMainViewModel> {
  /**
   * Each provider is called once per get(), so every new view model requests its dependencies
   * again; whether it receives a fresh object depends on that dependency's binding scope.
   */
  public final Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider;

  public final Provider<GetFilterFromCache> getFilterFromCacheProvider;

  public final Provider<ResetCurrentDashboardUseCase> resetCurrentDashboardUseCaseProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<GetBottomNavTooltipAction> getBottomNavTooltipActionProvider;

  public final Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; argument order must match the order get() and create use, since all
   * fifteen parameters are positional.
   */
  public FoodMainViewModel_Factory(
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<ResetCurrentDashboardUseCase> resetCurrentDashboardUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<GetBottomNavTooltipAction> getBottomNavTooltipActionProvider,
      Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Logger> loggerProvider) {
    this.currentOrderUseCaseProvider = currentOrderUseCaseProvider;
    this.getFilterFromCacheProvider = getFilterFromCacheProvider;
    this.resetCurrentDashboardUseCaseProvider = resetCurrentDashboardUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.getBottomNavTooltipActionProvider = getBottomNavTooltipActionProvider;
    this.postOrderNotificationUseCaseProvider = postOrderNotificationUseCaseProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodMainViewModel get() {
    // Resolves the eight constructor dependencies in declaration order and constructs the view
    // model before any base-class field is injected.
    FoodMainViewModel instance = newInstance(currentOrderUseCaseProvider.get(), getFilterFromCacheProvider.get(), resetCurrentDashboardUseCaseProvider.get(), paymentRepositoryProvider.get(), environmentRepositoryProvider.get(), getBottomNavTooltipActionProvider.get(), postOrderNotificationUseCaseProvider.get(), commonHelperProvider.get());
    // Field injection follows construction; these seven calls write the same FoodBaseViewModel
    // fields, in the same order, as FoodMainViewModel_MembersInjector.injectMembers, so both paths
    // leave the instance in matching state.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The instance is returned fully populated: all eight constructor arguments and all seven
    // base-class fields have been supplied from their providers.
    return instance;
  }

  /**
   * Static entry point for the component; like the constructor it resolves nothing, so no
   * dependency is requested until get is called.
   */
  public static FoodMainViewModel_Factory create(
      Provider<FoodCurrentOrderUseCase> currentOrderUseCaseProvider,
      Provider<GetFilterFromCache> getFilterFromCacheProvider,
      Provider<ResetCurrentDashboardUseCase> resetCurrentDashboardUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<GetBottomNavTooltipAction> getBottomNavTooltipActionProvider,
      Provider<PostOrderNotificationUseCase> postOrderNotificationUseCaseProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodMainViewModel_Factory(currentOrderUseCaseProvider, getFilterFromCacheProvider, resetCurrentDashboardUseCaseProvider, paymentRepositoryProvider, environmentRepositoryProvider, getBottomNavTooltipActionProvider, postOrderNotificationUseCaseProvider, commonHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Constructs the view model from already resolved values and performs no field injection; a
   * caller using it directly must set the seven base-class fields itself, for example through
   * FoodMainViewModel_MembersInjector.
   */
  public static FoodMainViewModel newInstance(FoodCurrentOrderUseCase currentOrderUseCase,
      GetFilterFromCache getFilterFromCache,
      ResetCurrentDashboardUseCase resetCurrentDashboardUseCase,
      PaymentRepository paymentRepository, EnvironmentRepository environmentRepository,
      GetBottomNavTooltipAction getBottomNavTooltipAction,
      PostOrderNotificationUseCase postOrderNotificationUseCase, CommonHelper commonHelper) {
    // Passes the eight arguments straight through in the same order as FoodMainViewModel's
    // constructor parameters.
    return new FoodMainViewModel(currentOrderUseCase, getFilterFromCache, resetCurrentDashboardUseCase, paymentRepository, environmentRepository, getBottomNavTooltipAction, postOrderNotificationUseCase, commonHelper);
  }
}
