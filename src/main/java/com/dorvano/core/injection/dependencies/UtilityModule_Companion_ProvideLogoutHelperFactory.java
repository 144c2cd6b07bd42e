/*
 * Assembles a LogoutHelper from fifteen collaborators: client, address and basket repositories,
 * food, restaurant, shop and artisan-order repositories, a key-value store and an in-memory store
 * manager, two local data sources, a bottom-sheet API, a water API, one more helper and a
 * coroutine scope. Each get resolves all fifteen providers and passes them by position to
 * provideLogoutHelper. That method forwards them to UtilityModule's companion and rejects a null
 * result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.manager.MemoryDataStoreManager;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.util.helper.BrazeHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;
import com.dorvano.getirfood.repository.FoodOrderRepository;
import com.dorvano.getirfood.repository.RestaurantRepository;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The singleton scope is recorded as metadata only. This class performs no caching, so a
 * LogoutHelper is built on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideLogoutHelperFactory implements Factory<LogoutHelper> {
  /**
   * Each provider field is final and set once in the constructor. The factory keeps no other
   * state, so one instance can serve any number of get calls.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<FoodOrderRepository> foodOrderRepositoryProvider;

  public final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * The key-value store provider, which appears fourth in every parameter list of this class.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider;

  /**
   * The first of two local data source providers. This one holds the LocalDataSource type and sits
   * twelfth in each list, with the Moov variant right after it.
   */
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<MoovLocalDataSource> moovLocalDataSourceProvider;

  public final Provider<BrazeHelper> brazeHelperProvider;

  /**
   * The coroutine scope is always the last argument, matching its position in the companion
   * method's signature.
   */
  public final Provider<CoroutineScope> scopeProvider;

  /**
   * The constructor stores all fifteen providers without resolving any of them. Their order here
   * must match create, get and provideLogoutHelper, so a new dependency has to be added at the
   * same position in all four places.
   */
  public UtilityModule_Companion_ProvideLogoutHelperFactory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<WaterApi> waterApiProvider, Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<MoovLocalDataSource> moovLocalDataSourceProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<CoroutineScope> scopeProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.foodOrderRepositoryProvider = foodOrderRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.waterApiProvider = waterApiProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.memoryDataStoreManagerProvider = memoryDataStoreManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.moovLocalDataSourceProvider = moovLocalDataSourceProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LogoutHelper get() {
    // The fifteen providers are queried left to right on every call, in the order the fields are
    // declared. If any of them throws, the remaining providers are not queried and no LogoutHelper
    // is created, so a slow or failing early dependency blocks the whole construction.
    return provideLogoutHelper(clientRepositoryProvider.get(), foodOrderRepositoryProvider.get(), restaurantRepositoryProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), basketRepositoryProvider.get(), shopRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), waterApiProvider.get(), bottomSheetsApiProvider.get(), memoryDataStoreManagerProvider.get(), localDataSourceProvider.get(), moovLocalDataSourceProvider.get(), brazeHelperProvider.get(), scopeProvider.get());
  }

  /**
   * create takes the same fifteen providers in the same order and passes them to the constructor
   * unchanged.
   */
  public static UtilityModule_Companion_ProvideLogoutHelperFactory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<WaterApi> waterApiProvider, Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<MemoryDataStoreManager> memoryDataStoreManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<MoovLocalDataSource> moovLocalDataSourceProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<CoroutineScope> scopeProvider) {
    return new UtilityModule_Companion_ProvideLogoutHelperFactory(clientRepositoryProvider, foodOrderRepositoryProvider, restaurantRepositoryProvider, keyValueDataStoreProvider, addressRepositoryProvider, basketRepositoryProvider, shopRepositoryProvider, artisanOrderRepositoryProvider, waterApiProvider, bottomSheetsApiProvider, memoryDataStoreManagerProvider, localDataSourceProvider, moovLocalDataSourceProvider, brazeHelperProvider, scopeProvider);
  }

  /**
   * Static so the helper can be built from values that are already resolved, without holding any
   * provider. The argument order is fixed by UtilityModule.Companion.provideLogoutHelper and must
   * stay in step with it.
   */
  public static LogoutHelper provideLogoutHelper(ClientRepository clientRepository,
      FoodOrderRepository foodOrderRepository, RestaurantRepository restaurantRepository,
      KeyValueDataStore keyValueDataStore, AddressRepository addressRepository,
      BasketRepository basketRepository, ShopRepository shopRepository,
      ArtisanOrderRepository artisanOrderRepository, WaterApi waterApi,
      BottomSheetsApi bottomSheetsApi, MemoryDataStoreManager memoryDataStoreManager,
      LocalDataSource localDataSource, MoovLocalDataSource moovLocalDataSource,
      BrazeHelper brazeHelper, CoroutineScope scope) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // LogoutHelper obtained here is never null.
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideLogoutHelper(clientRepository, foodOrderRepository, restaurantRepository, keyValueDataStore, addressRepository, basketRepository, shopRepository, artisanOrderRepository, waterApi, bottomSheetsApi, memoryDataStoreManager, localDataSource, moovLocalDataSource, brazeHelper, scope));
  }
}
