package com.dorvano.water.temp.di;

import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterDataSourceModule_Companion_ProvideHomeMemoryDataStoreFactory implements Factory<WaterHomeMemoryDataStore> {
  @Override
  public WaterHomeMemoryDataStore get() {
    return provideHomeMemoryDataStore();
  }

  public static WaterDataSourceModule_Companion_ProvideHomeMemoryDataStoreFactory create() {
    // Always the same object; InstanceHolder is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WaterHomeMemoryDataStore provideHomeMemoryDataStore() {
    // Calls the companion on every get(); one home store per application relies on the holder
    // applying the Singleton scope.
    return Preconditions.checkNotNullFromProvides(WaterDataSourceModule.Companion.provideHomeMemoryDataStore());
  }

  public static final class InstanceHolder {
    public static final WaterDataSourceModule_Companion_ProvideHomeMemoryDataStoreFactory INSTANCE = new WaterDataSourceModule_Companion_ProvideHomeMemoryDataStoreFactory();
  }
}
