/*
 * Builds WaterOrderRepositoryImpl objects for Dagger from a basket memory store, an order memory
 * store and the API data store. create stores the three providers, and get resolves them and
 * forwards the results to newInstance, which calls the constructor. The basket store comes through
 * the same provider type as in the home and basket repository factories, so the order repository
 * sees the same basket data only when that binding yields a shared instance.
 */
package com.dorvano.water.temp.data.repositories;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore;
import com.dorvano.water.temp.data.local.datastore.WaterOrderMemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterOrderRepositoryImpl_Factory implements Factory<WaterOrderRepositoryImpl> {
  public final Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider;

  public final Provider<WaterOrderMemoryDataStore> orderMemoryDataStoreProvider;

  public final Provider<GetirWaterAPIDataStore> apiDataStoreProvider;

  public WaterOrderRepositoryImpl_Factory(
      Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider,
      Provider<WaterOrderMemoryDataStore> orderMemoryDataStoreProvider,
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    this.basketMemoryDataStoreProvider = basketMemoryDataStoreProvider;
    this.orderMemoryDataStoreProvider = orderMemoryDataStoreProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
  }

  @Override
  public WaterOrderRepositoryImpl get() {
    // Unlike the home factory, this one takes the basket store first. The parameter order must
    // still follow the constructor, even though the differing types would stop a mismatched order
    // from compiling.
    return newInstance(basketMemoryDataStoreProvider.get(), orderMemoryDataStoreProvider.get(), apiDataStoreProvider.get());
  }

  public static WaterOrderRepositoryImpl_Factory create(
      Provider<WaterBasketMemoryDataStore> basketMemoryDataStoreProvider,
      Provider<WaterOrderMemoryDataStore> orderMemoryDataStoreProvider,
      Provider<GetirWaterAPIDataStore> apiDataStoreProvider) {
    return new WaterOrderRepositoryImpl_Factory(basketMemoryDataStoreProvider, orderMemoryDataStoreProvider, apiDataStoreProvider);
  }

  public static WaterOrderRepositoryImpl newInstance(
      WaterBasketMemoryDataStore basketMemoryDataStore,
      WaterOrderMemoryDataStore orderMemoryDataStore, GetirWaterAPIDataStore apiDataStore) {
    return new WaterOrderRepositoryImpl(basketMemoryDataStore, orderMemoryDataStore, apiDataStore);
  }
}
