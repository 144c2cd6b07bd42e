package com.dorvano.water.temp.di;

import com.dorvano.water.temp.data.local.datastore.WaterOrderMemoryDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterDataSourceModule_Companion_ProvideOrderMemoryDataStoreFactory implements Factory<WaterOrderMemoryDataStore> {
  @Override
  public WaterOrderMemoryDataStore get() {
    return provideOrderMemoryDataStore();
  }

  public static WaterDataSourceModule_Companion_ProvideOrderMemoryDataStoreFactory create() {
    // Always the same object; InstanceHolder is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WaterOrderMemoryDataStore provideOrderMemoryDataStore() {
    // Each get() asks the companion again. A single order store per application depends on the
    // holder applying the Singleton scope.
    return Preconditions.checkNotNullFromProvides(WaterDataSourceModule.Companion.provideOrderMemoryDataStore());
  }

  public static final class InstanceHolder {
    public static final WaterDataSourceModule_Companion_ProvideOrderMemoryDataStoreFactory INSTANCE = new WaterDataSourceModule_Companion_ProvideOrderMemoryDataStoreFactory();
  }
}
