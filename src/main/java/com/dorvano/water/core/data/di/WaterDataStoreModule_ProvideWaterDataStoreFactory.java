/*
 * Dagger factory that supplies the water API data store by handing a Retrofit from its provider to
 * WaterDataStoreModule.INSTANCE and rejecting a null result. get() delegates to the static
 * provideWaterDataStore, which a caller already holding a Retrofit can use directly.
 */
package com.dorvano.water.core.data.di;

import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope and the WaterNetwork qualifier are metadata only; this class stores nothing but
 * the provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.water.core.common.network.WaterNetwork")
@DaggerGenerated
public final class WaterDataStoreModule_ProvideWaterDataStoreFactory implements Factory<GetirWaterAPIDataStore> {
  public final Provider<Retrofit> retrofitProvider;

  public WaterDataStoreModule_ProvideWaterDataStoreFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetirWaterAPIDataStore get() {
    // Retrofit is resolved from its provider on every call, so a failure while building the
    // network stack surfaces here.
    return provideWaterDataStore(retrofitProvider.get());
  }

  public static WaterDataStoreModule_ProvideWaterDataStoreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WaterDataStoreModule_ProvideWaterDataStoreFactory(retrofitProvider);
  }

  public static GetirWaterAPIDataStore provideWaterDataStore(Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(WaterDataStoreModule.INSTANCE.provideWaterDataStore(retrofit));
  }
}
