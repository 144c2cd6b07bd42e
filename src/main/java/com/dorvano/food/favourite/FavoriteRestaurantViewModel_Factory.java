/*
 * Builds FavoriteRestaurantViewModel instances for Dagger in two stages: the four use cases go
 * through the constructor, then seven base-class dependencies are set through
 * FoodBaseViewModel_MembersInjector. The factory keeps one Provider per dependency, handed in
 * through create or the constructor, and calls them only when get runs. newInstance covers the
 * constructor stage alone, so an object made with it lacks the base-class members until they are
 * injected separately. Each get call constructs a fresh view model; whether the dependencies it
 * receives are shared depends on the providers supplied.
 */
package com.dorvano.food.favourite;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase;
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase;
import com.dorvano.food.domain.usecases.favoriteRestaurants.GetFavoriteRestaurantListUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRestaurantViewModel_Factory implements Factory<FavoriteRestaurantViewModel> {
  /**
   * The first four providers feed the constructor; the other seven, from clientRepositoryProvider
   * through loggerProvider, feed member injection after construction.
   */
  public final Provider<GetFavoriteRestaurantListUseCase> getFavoriteRestaurantListUseCaseProvider;

  public final Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider;

  public final Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider;

  public final Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the eleven providers without calling any of them, so building the factory creates no
   * dependencies; the parameter order matches create, which forwards its arguments positionally.
   */
  public FavoriteRestaurantViewModel_Factory(
      Provider<GetFavoriteRestaurantListUseCase> getFavoriteRestaurantListUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.getFavoriteRestaurantListUseCaseProvider = getFavoriteRestaurantListUseCaseProvider;
    this.changeFavoriteStatusUseCaseProvider = changeFavoriteStatusUseCaseProvider;
    this.unFavoriteRestaurantUseCaseProvider = unFavoriteRestaurantUseCaseProvider;
    this.favoriteRestaurantUseCaseProvider = favoriteRestaurantUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls each of the eleven providers exactly once per invocation: first the four use cases to
   * construct the instance, then the base-class dependencies in a fixed order. An exception from
   * any provider propagates, and the partly built instance is never returned.
   */
  @Override
  public FavoriteRestaurantViewModel get() {
    FavoriteRestaurantViewModel instance = newInstance(getFavoriteRestaurantListUseCaseProvider.get(), changeFavoriteStatusUseCaseProvider.get(), unFavoriteRestaurantUseCaseProvider.get(), favoriteRestaurantUseCaseProvider.get());
    // Base-class members are assigned only after the constructor returns, so
    // FavoriteRestaurantViewModel's constructor and initialisers run before this factory has set
    // the client repository, configuration, data store, resources, address, location and logger.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards all eleven providers positionally to the constructor; since
   * each provider has a distinct type, passing them in the wrong order fails to compile.
   */
  public static FavoriteRestaurantViewModel_Factory create(
      Provider<GetFavoriteRestaurantListUseCase> getFavoriteRestaurantListUseCaseProvider,
      Provider<ChangeFavoriteStatusOfDashboardRestaurantsUseCase> changeFavoriteStatusUseCaseProvider,
      Provider<UnFavoriteRestaurantUseCase> unFavoriteRestaurantUseCaseProvider,
      Provider<FavoriteRestaurantUseCase> favoriteRestaurantUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FavoriteRestaurantViewModel_Factory(getFavoriteRestaurantListUseCaseProvider, changeFavoriteStatusUseCaseProvider, unFavoriteRestaurantUseCaseProvider, favoriteRestaurantUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Constructor-only creation that injects none of the base-class members, so a direct caller must
   * also apply FavoriteRestaurantViewModel_MembersInjector or the
   * FoodBaseViewModel_MembersInjector setters.
   */
  public static FavoriteRestaurantViewModel newInstance(
      GetFavoriteRestaurantListUseCase getFavoriteRestaurantListUseCase,
      ChangeFavoriteStatusOfDashboardRestaurantsUseCase changeFavoriteStatusUseCase,
      UnFavoriteRestaurantUseCase unFavoriteRestaurantUseCase,
      FavoriteRestaurantUseCase favoriteRestaurantUseCase) {
    return new FavoriteRestaurantViewModel(getFavoriteRestaurantListUseCase, changeFavoriteStatusUseCase, unFavoriteRestaurantUseCase, favoriteRestaurantUseCase);
  }
}
