/*
 * Supplies LogoutHelperImpl instances from fifteen providers, covering repositories, local data
 * sources, a key-value store, a bottom-sheet API, a helper and a coroutine scope. Each get call
 * resolves all fifteen providers in declaration order and hands the values to newInstance, which
 * passes them unchanged to the helper's constructor. The factory keeps no state beyond the
 * providers, which are final. Whether the resolved dependencies are shared between helpers
 * therefore depends only on their own bindings.
 */
package com.dorvano.core.util.helper.impl;

import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.CoreRepository;
import com.dorvano.core.util.helper.BrazeHelper;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;
import com.dorvano.getirfood.repository.FoodOrderRepository;
import com.dorvano.getirfood.repository.RestaurantRepository;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutHelperImpl_Factory implements Factory<LogoutHelperImpl> {
  /**
   * All fields are public and final: the constructor sets them once and every get call reads them.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoreRepository> coreRepositoryProvider;

  public final Provider<FoodOrderRepository> foodOrderRepositoryProvider;

  public final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  /**
   * LocalDataSource and MoovLocalDataSource are distinct types from different packages, so the two
   * data-source providers cannot be exchanged without a compile error.
   */
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<MoovLocalDataSource> moovLocalDataSourceProvider;

  public final Provider<BrazeHelper> brazeHelperProvider;

  /**
   * The scope is injected rather than created here, so its lifetime is decided by its binding, not
   * by this factory or by the helper it builds.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Every parameter has a distinct type, so a swap fails to compile. When adding a dependency,
   * keep this order identical in create, get and newInstance so each value lands in the right
   * constructor slot.
   */
  public LogoutHelperImpl_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<WaterApi> waterApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<MoovLocalDataSource> moovLocalDataSourceProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.foodOrderRepositoryProvider = foodOrderRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.waterApiProvider = waterApiProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.moovLocalDataSourceProvider = moovLocalDataSourceProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LogoutHelperImpl get() {
    // Java evaluates the arguments left to right, so providers are resolved in field order. If one
    // throws, those before it have already run and no helper is returned.
    return newInstance(clientRepositoryProvider.get(), coreRepositoryProvider.get(), foodOrderRepositoryProvider.get(), restaurantRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), shopRepositoryProvider.get(), waterApiProvider.get(), keyValueDataStoreProvider.get(), addressRepositoryProvider.get(), basketRepositoryProvider.get(), bottomSheetsApiProvider.get(), localDataSourceProvider.get(), moovLocalDataSourceProvider.get(), brazeHelperProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Same as the constructor; each call returns a new factory holding the given providers.
   */
  public static LogoutHelperImpl_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<FoodOrderRepository> foodOrderRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider, Provider<WaterApi> waterApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<MoovLocalDataSource> moovLocalDataSourceProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new LogoutHelperImpl_Factory(clientRepositoryProvider, coreRepositoryProvider, foodOrderRepositoryProvider, restaurantRepositoryProvider, artisanOrderRepositoryProvider, shopRepositoryProvider, waterApiProvider, keyValueDataStoreProvider, addressRepositoryProvider, basketRepositoryProvider, bottomSheetsApiProvider, localDataSourceProvider, moovLocalDataSourceProvider, brazeHelperProvider, coroutineScopeProvider);
  }

  /**
   * Builds the helper from values already in hand, bypassing the providers; get routes through
   * here, so both paths construct it identically.
   */
  public static LogoutHelperImpl newInstance(ClientRepository clientRepository,
      CoreRepository coreRepository, FoodOrderRepository foodOrderRepository,
      RestaurantRepository restaurantRepository, ArtisanOrderRepository artisanOrderRepository,
      ShopRepository shopRepository, WaterApi waterApi, KeyValueDataStore keyValueDataStore,
      AddressRepository addressRepository, BasketRepository basketRepository,
      BottomSheetsApi bottomSheetsApi, LocalDataSource localDataSource,
      MoovLocalDataSource moovLocalDataSource, BrazeHelper brazeHelper,
      CoroutineScope coroutineScope) {
    return new LogoutHelperImpl(clientRepository, coreRepository, foodOrderRepository, restaurantRepository, artisanOrderRepository, shopRepository, waterApi, keyValueDataStore, addressRepository, basketRepository, bottomSheetsApi, localDataSource, moovLocalDataSource, brazeHelper, coroutineScope);
  }
}
